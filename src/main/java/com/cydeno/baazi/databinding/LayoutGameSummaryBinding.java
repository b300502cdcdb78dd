/*
 * Abstract base for the game summary layout that holds three views as public final fields, each
 * set once from constructor arguments a subclass supplies already cast. The local field count goes
 * straight to ViewDataBinding.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LayoutGameSummaryBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView viewText;
    @NonNull
    public final android.widget.LinearLayout view;
    @NonNull
    public final android.widget.ImageView summaryImage;

    public LayoutGameSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView viewText
        , android.widget.LinearLayout view
        , android.widget.ImageView summaryImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewText = viewText;
        this.view = view;
        this.summaryImage = summaryImage;
    }
}
