/*
 * Holds every view of the signup animation layout, plus the nested binding for its included middle
 * section, as final fields filled once by the constructor. The implementing class picks each
 * argument from a 26-slot array, by id or by binding tag. Several field names differ from the ids
 * they come from, so the Impl's id table is where to check which view a field holds.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SignupAnimFragmentBinding extends ViewDataBinding {
    /**
     * A Guideline taken from the view with id barrierBottom, slot 24.
     */
    @NonNull
        public final androidx.constraintlayout.widget.Guideline barrierBottom;
    /**
     * Filled from the view with id bottomOverlayGradient, slot 12.
     */
    @NonNull
        public final android.view.View viewBottomGradient;
    @NonNull
        public final androidx.appcompat.widget.AppCompatImageView ivCircle;
    @NonNull
        public final androidx.appcompat.widget.AppCompatImageView ivContinueIcon;
    @NonNull
        public final androidx.appcompat.widget.AppCompatImageView ivPortalBackground;
    @NonNull
        public final androidx.appcompat.widget.AppCompatImageView ivSunrays;
    @NonNull
        public final androidx.appcompat.widget.AppCompatImageView ivTick;
    /**
     * Despite its name this is a ConstraintLayout Barrier, not an animation view. It is taken from
     * slot 18.
     */
    @NonNull
        public final androidx.constraintlayout.widget.Barrier lottieBarrier;
    /**
     * The five Lottie views come from slots 15, 19, 20, 16 and 21, in field order.
     */
    @NonNull
        public final com.airbnb.lottie.LottieAnimationView lottieConfetti;
    @NonNull
        public final com.airbnb.lottie.LottieAnimationView lottieFlyBy;
    @NonNull
        public final com.airbnb.lottie.LottieAnimationView lottieFlyByWallet;
    @NonNull
        public final com.airbnb.lottie.LottieAnimationView lottieTick;
    @NonNull
        public final com.airbnb.lottie.LottieAnimationView lottieTornado;
    /**
     * Taken from the view with id main, slot 25.
     */
    @NonNull
        public final android.widget.FrameLayout ghostContainer;
    /**
     * middlePart is a nested binding, not a view. Its own views are reached through it, and its
     * rebinds are driven from this binding.
     */
    @NonNull
        public final LayoutMiddlePartBinding middlePart;
    /**
     * Taken from the view with id noTouchView, slot 9.
     */
    @NonNull
        public final android.view.View touchBlocker;
    /**
     * clBottomContainer is the layout root, taken from slot 0.
     */
    @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout clBottomContainer;
    /**
     * Taken from the view with id progressBar, slot 23.
     */
    @NonNull
        public final android.widget.ProgressBar pbCta;
    /**
     * This field and the text fields below it up to wbCta, except viewBackground, sit in slots 1
     * to 7 with no id entry, so they are found by binding tag. They are the views the Impl styles
     * on each full rebind.
     */
    @NonNull
        public final com.cydeno.uitoolkit.customDrawables.HalfColoredTextView tvDescPrimaryGradient;
    @NonNull
        public final com.cydeno.uitoolkit.ui.CydenoTextView tvDescPrimary;
    @NonNull
        public final com.cydeno.uitoolkit.ui.CydenoTextView tvTitlePrimary;
    @NonNull
        public final com.cydeno.uitoolkit.ui.CydenoTextView tvSkipBottomText;
    @NonNull
        public final com.velvonix.tictokgame.core.GradientTextView tvDescSecondaryGradient;
    @NonNull
        public final com.cydeno.uitoolkit.ui.CydenoTextView tvDescSecondary;
    /**
     * Taken from the view with id vBlackBlanket, slot 10.
     */
    @NonNull
        public final android.view.View viewBackground;
    /**
     * Gets the BLACK weight on each full rebind and is the only font call in the Impl whose last
     * argument is true.
     */
    @NonNull
        public final com.cydeno.uitoolkit.ui.CydenoTextView wbCta;

    /**
     * Parameters arrive in field order. Several share a type, so a swapped argument in the Impl
     * would still compile and bind the wrong view.
     */
    public SignupAnimFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline barrierBottom
        , android.view.View viewBottomGradient
        , androidx.appcompat.widget.AppCompatImageView ivCircle
        , androidx.appcompat.widget.AppCompatImageView ivContinueIcon
        , androidx.appcompat.widget.AppCompatImageView ivPortalBackground
        , androidx.appcompat.widget.AppCompatImageView ivSunrays
        , androidx.appcompat.widget.AppCompatImageView ivTick
        , androidx.constraintlayout.widget.Barrier lottieBarrier
        , com.airbnb.lottie.LottieAnimationView lottieConfetti
        , com.airbnb.lottie.LottieAnimationView lottieFlyBy
        , com.airbnb.lottie.LottieAnimationView lottieFlyByWallet
        , com.airbnb.lottie.LottieAnimationView lottieTick
        , com.airbnb.lottie.LottieAnimationView lottieTornado
        , android.widget.FrameLayout ghostContainer
        , LayoutMiddlePartBinding middlePart
        , android.view.View touchBlocker
        , androidx.constraintlayout.widget.ConstraintLayout clBottomContainer
        , android.widget.ProgressBar pbCta
        , com.cydeno.uitoolkit.customDrawables.HalfColoredTextView tvDescPrimaryGradient
        , com.cydeno.uitoolkit.ui.CydenoTextView tvDescPrimary
        , com.cydeno.uitoolkit.ui.CydenoTextView tvTitlePrimary
        , com.cydeno.uitoolkit.ui.CydenoTextView tvSkipBottomText
        , com.velvonix.tictokgame.core.GradientTextView tvDescSecondaryGradient
        , com.cydeno.uitoolkit.ui.CydenoTextView tvDescSecondary
        , android.view.View viewBackground
        , com.cydeno.uitoolkit.ui.CydenoTextView wbCta
    ) {
        // The Impl passes 1 here. Its single observed slot is middlePart.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierBottom = barrierBottom;
        this.viewBottomGradient = viewBottomGradient;
        this.ivCircle = ivCircle;
        this.ivContinueIcon = ivContinueIcon;
        this.ivPortalBackground = ivPortalBackground;
        this.ivSunrays = ivSunrays;
        this.ivTick = ivTick;
        this.lottieBarrier = lottieBarrier;
        this.lottieConfetti = lottieConfetti;
        this.lottieFlyBy = lottieFlyBy;
        this.lottieFlyByWallet = lottieFlyByWallet;
        this.lottieTick = lottieTick;
        this.lottieTornado = lottieTornado;
        this.ghostContainer = ghostContainer;
        this.middlePart = middlePart;
        this.touchBlocker = touchBlocker;
        this.clBottomContainer = clBottomContainer;
        this.pbCta = pbCta;
        this.tvDescPrimaryGradient = tvDescPrimaryGradient;
        this.tvDescPrimary = tvDescPrimary;
        this.tvTitlePrimary = tvTitlePrimary;
        this.tvSkipBottomText = tvSkipBottomText;
        this.tvDescSecondaryGradient = tvDescSecondaryGradient;
        this.tvDescSecondary = tvDescSecondary;
        this.viewBackground = viewBackground;
        this.wbCta = wbCta;
    }
}
