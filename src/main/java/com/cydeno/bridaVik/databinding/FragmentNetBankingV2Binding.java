package com.cydeno.bridaVik.databinding;

import androidx.annotation.NonNull;

/**
 * Views of the net-banking layout: back button, bank list, search field and three text views.
 */
public abstract class FragmentNetBankingV2Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.velvonix.tictokgame.BackButton backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bankList;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView footerText;
    @NonNull
    public final android.widget.EditText searchEditText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

    /**
     * Parameter names do not match the fields; the assignments decide them. For example,
     * guideline10 fills titleText, guideline8 fills bankList and guideline9 fills searchEditText.
     */
    public FragmentNetBankingV2Binding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount, com.velvonix.tictokgame.BackButton constraintLayout4
        , com.cydeno.uitoolkit.ui.CydenoTextView layoutOthers
        , com.cydeno.uitoolkit.ui.CydenoTextView guideline10
        , androidx.recyclerview.widget.RecyclerView guideline8
        , android.widget.EditText guideline9
        , com.cydeno.uitoolkit.ui.CydenoTextView linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = constraintLayout4;
        this.subtitleText = layoutOthers;
        this.titleText = guideline10;
        this.bankList = guideline8;
        this.searchEditText = guideline9;
        this.footerText = linearLayout;
    }
}
