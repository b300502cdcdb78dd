package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the five views of the small benefits strip, including a Lottie animation view. Each field
 * is set once, in the constructor.
 */
public abstract class ResultScreenBenefitsSmallStripBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final ImageView badgeIcon;

    /**
     * The parameter order is fixed by the casts in the subclass. icon and badgeIcon are both
     * ImageView, so swapping them still compiles but binds the wrong view.
     */
    public ResultScreenBenefitsSmallStripBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ConstraintLayout container
        , LottieAnimationView animationView
        , CydenoTextView titleText
        , ImageView badgeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.animationView = animationView;
        this.titleText = titleText;
        this.badgeIcon = badgeIcon;
    }

}
