package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the left and right icons, the container and the label of the benefits button.
 */
public abstract class ResultScreenButtonBenefitsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CydenoTextView label;

    /**
     * The subclass casts must follow this order. leftIcon and rightIcon share the ImageView type,
     * so swapping them still compiles.
     */
    public ResultScreenButtonBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , ImageView rightIcon
        , ConstraintLayout container
        , CydenoTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.label = label;
    }

}
