package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * One label/value column of a my-winnings participation row.
 */
public abstract class ItemWinningsColumnDataBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView labelText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView valueText;

    public ItemWinningsColumnDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView labelText
        , com.cydeno.uitoolkit.ui.CydenoTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

}
