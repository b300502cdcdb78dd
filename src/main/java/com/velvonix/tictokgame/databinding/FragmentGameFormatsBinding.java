/*
 * Holds the game formats screen's typed views: a next button, a formats list, and title and
 * description texts. The subclass constructor casts each one from the mapped view array. The root
 * layout is not declared here and exists only in the subclass.
 */
package com.velvonix.tictokgame.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentGameFormatsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFormats;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvFormatDesc;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvFormatTitle;

    public FragmentGameFormatsBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnNext
        , androidx.recyclerview.widget.RecyclerView rvFormats
        , com.cydeno.uitoolkit.ui.CydenoTextView tvFormatDesc
        , com.cydeno.uitoolkit.ui.CydenoTextView tvFormatTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.rvFormats = rvFormats;
        this.tvFormatDesc = tvFormatDesc;
        this.tvFormatTitle = tvFormatTitle;
    }
}
