package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the fullStripLayout, label and fullStripView of the full benefits strip. The fields are final and are
 * assigned once, in the constructor.
 */
public abstract class ResultScreenBenefitsFullStripBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout fullStripLayout;

    @NonNull
    public final CydenoTextView label;

    @NonNull
    public final ImageView fullStripView;

    /**
     * _localFieldCount is the number of observed fields; the subclass shown passes 0.
     */
    public ResultScreenBenefitsFullStripBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout fullStripLayout
        , CydenoTextView label
        , ImageView fullStripView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullStripLayout = fullStripLayout;
        this.label = label;
        this.fullStripView = fullStripView;
    }

}
