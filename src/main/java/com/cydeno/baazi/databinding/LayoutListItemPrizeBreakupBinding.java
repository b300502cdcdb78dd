/*
 * Abstract base for a prize breakup row that holds two text views, each set once from the
 * constructor, and passes the local field count up to ViewDataBinding.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LayoutListItemPrizeBreakupBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView prizeTitle;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView prizeValue;

    public LayoutListItemPrizeBreakupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView prizeTitle
        , com.cydeno.uitoolkit.ui.CydenoTextView prizeValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prizeTitle = prizeTitle;
        this.prizeValue = prizeValue;
    }
}
