package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the container, label and icon of the full benefits strip. The fields are final and are
 * assigned once, in the constructor.
 */
public abstract class ResultScreenBenefitsFullStripBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CydenoTextView label;

    @NonNull
    public final ImageView icon;

    /**
     * _localFieldCount is the number of observed fields; the subclass shown passes 0.
     */
    public ResultScreenBenefitsFullStripBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , CydenoTextView label
        , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
        this.icon = icon;
    }

}
