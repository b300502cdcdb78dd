package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the left and right icons, the buttonBenefitsStripLayout and the buttonBenefitsStripText of the benefits button.
 */
public abstract class ResultScreenButtonBenefitsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonBenefitsStripBackground;

    @NonNull
    public final ImageView buttonBenefitsStripImage;

    @NonNull
    public final ConstraintLayout buttonBenefitsStripLayout;

    @NonNull
    public final CydenoTextView buttonBenefitsStripText;

    /**
     * The subclass casts must follow this order. buttonBenefitsStripBackground and buttonBenefitsStripImage share the ImageView type,
     * so swapping them still compiles.
     */
    public ResultScreenButtonBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView buttonBenefitsStripBackground
        , ImageView buttonBenefitsStripImage
        , ConstraintLayout buttonBenefitsStripLayout
        , CydenoTextView buttonBenefitsStripText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBenefitsStripBackground = buttonBenefitsStripBackground;
        this.buttonBenefitsStripImage = buttonBenefitsStripImage;
        this.buttonBenefitsStripLayout = buttonBenefitsStripLayout;
        this.buttonBenefitsStripText = buttonBenefitsStripText;
    }

}
