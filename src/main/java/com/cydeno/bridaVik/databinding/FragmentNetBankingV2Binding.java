/*
 * Holds the net-banking screen's typed view fields, each assigned once in the constructor and
 * never changed. The class declares no data variables, so a concrete binding only has to supply
 * views.
 */
package com.cydeno.bridaVik.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentNetBankingV2Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.velvonix.tictokgame.BackButton backArrowBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView noBanksFound;
    @NonNull
    public final android.widget.EditText searchBar;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;
    @NonNull
    public final android.view.View toolbar;

    /**
     * Parameter names do not match the fields; the assignments decide them. For example,
     * guideline10 fills titleText, guideline8 fills recyclerView and guideline9 fills searchBar.
     */
    public FragmentNetBankingV2Binding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount, com.velvonix.tictokgame.BackButton constraintLayout4
        , com.cydeno.uitoolkit.ui.CydenoTextView layoutOthers
        , com.cydeno.uitoolkit.ui.CydenoTextView guideline10
        , androidx.recyclerview.widget.RecyclerView guideline8
        , android.widget.EditText guideline9
        , com.cydeno.uitoolkit.ui.CydenoTextView linearLayout
        , android.view.View toolbar) {
        // localFieldCount goes straight to the base class and tells it how many observable fields
        // to track.
        super(bindingComponent, root, localFieldCount);
        this.backArrowBtn = constraintLayout4;
        this.subtitleText = layoutOthers;
        this.titleText = guideline10;
        this.recyclerView = guideline8;
        this.searchBar = guideline9;
        this.noBanksFound = linearLayout;
        this.toolbar = toolbar;
    }
}
