/*
 * Declares the five views of the small benefits strip as final public fields, each set once by the
 * constructor from views a subclass has already located. The class adds no variables, inflate
 * helpers or binding logic of its own, so the subclass supplies the dirty flags and the rebind
 * behaviour.
 */
package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ResultScreenBenefitsSmallStripBinding extends ViewDataBinding {
    @NonNull
    public final ImageView smallStripImage;

    @NonNull
    public final ConstraintLayout smallStripLayout;

    @NonNull
    public final LottieAnimationView smallStripLottie;

    @NonNull
    public final CydenoTextView smallStripText;

    @NonNull
    public final ImageView smallStripView;

    /**
     * The parameter order is fixed by the casts in the subclass. smallStripImage and smallStripView are both
     * ImageView, so swapping them still compiles but binds the wrong view.
     */
    public ResultScreenBenefitsSmallStripBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView smallStripImage
        , ConstraintLayout smallStripLayout
        , LottieAnimationView smallStripLottie
        , CydenoTextView smallStripText
        , ImageView smallStripView
    ) {
        // Java requires the superclass constructor to run first. The final fields are set after it
        // and cannot be reassigned later.
        super(_bindingComponent, _root, _localFieldCount);
        this.smallStripImage = smallStripImage;
        this.smallStripLayout = smallStripLayout;
        this.smallStripLottie = smallStripLottie;
        this.smallStripText = smallStripText;
        this.smallStripView = smallStripView;
    }

}
