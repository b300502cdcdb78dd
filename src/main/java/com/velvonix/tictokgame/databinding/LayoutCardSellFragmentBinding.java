/*
 * Abstract holder for the nine views of a card-selling screen: the root ConstraintLayout, a
 * RecyclerView, a separator, a bottom background, four text views and a submit button. A subclass
 * locates the views and passes them in the constructor's fixed order, and they are stored as final
 * public fields.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCardSellFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View bottomBg;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton btnSubmit;

    /**
     * The layout's root; the subclass fills it from slot 0, so there is no separate root field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.view.View separator;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvDesc;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvQuantity;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTitle;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTransferDesc;

    /**
     * The parameters run in alphabetical order of the field names, not layout order. Several share
     * the CydenoTextView or View type, so swapping two of them would still compile.
     */
    public LayoutCardSellFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomBg, com.cydeno.uitoolkit.ui.CydenoButton btnSubmit, androidx.constraintlayout.widget.ConstraintLayout clRoot, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View separator, com.cydeno.uitoolkit.ui.CydenoTextView tvDesc, com.cydeno.uitoolkit.ui.CydenoTextView tvQuantity, com.cydeno.uitoolkit.ui.CydenoTextView tvTitle, com.cydeno.uitoolkit.ui.CydenoTextView tvTransferDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBg = bottomBg;
        this.btnSubmit = btnSubmit;
        this.clRoot = clRoot;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.tvDesc = tvDesc;
        this.tvQuantity = tvQuantity;
        this.tvTitle = tvTitle;
        this.tvTransferDesc = tvTransferDesc;
    }

}
