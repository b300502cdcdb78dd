/*
 * Abstract holder for a screen's views and one included item binding. The subclass reads each one
 * from its binding-array slot and passes them to the constructor, which stores them in final
 * fields. Code that uses the binding reads the views through these fields.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMtsPrizeBreakupBinding extends ViewDataBinding{
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    /**
     * An included layout's binding, not a view; the subclass registers it as a contained binding
     * so its changes flow back through onFieldChange.
     */
    @NonNull
    public final ItemMtsPrizeBreakupBinding breakupItem;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView breakupList;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView rankText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView amountText;

    @NonNull
    public final android.view.View divider;

    /**
     * The parameter order differs from the field declaration order, and the subclass passes its
     * slots in parameter order, so reordering either side needs the matching change in the other.
     */
    public FragmentMtsPrizeBreakupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , ItemMtsPrizeBreakupBinding breakupItem
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView breakupList
        , com.cydeno.uitoolkit.ui.CydenoTextView titleText
        , com.cydeno.uitoolkit.ui.CydenoTextView rankText
        , com.cydeno.uitoolkit.ui.CydenoTextView subtitleText
        , com.cydeno.uitoolkit.ui.CydenoTextView amountText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivBack = ivBack;
        this.breakupItem = breakupItem;
        this.rootLayout = rootLayout;
        this.breakupList = breakupList;
        this.titleText = titleText;
        this.rankText = rankText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.divider = divider;
    }

}
