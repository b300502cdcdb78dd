package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds the three views of the game summary layout. Each is non-null and set once in the
 * constructor.
 */
public abstract class LayoutGameSummaryBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.LinearLayout summaryContainer;
    @NonNull
    public final android.widget.ImageView summaryImage;

    public LayoutGameSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView summaryText
        , android.widget.LinearLayout summaryContainer
        , android.widget.ImageView summaryImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryText = summaryText;
        this.summaryContainer = summaryContainer;
        this.summaryImage = summaryImage;
    }
}
