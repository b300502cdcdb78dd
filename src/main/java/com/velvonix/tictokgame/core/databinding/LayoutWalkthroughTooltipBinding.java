/*
 * Base binding for the walkthrough tooltip layout. It exposes the cross and nudge-state icons, the
 * description text, a Lottie audio-wave animation, a progress bar, the tooltip tip image and an
 * inner ConstraintLayout container. Each is a public final field that the subclass sets once, from
 * its slot array.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The base binding for the views of the walkthrough tooltip layout.
 */
public abstract class LayoutWalkthroughTooltipBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView crossIcon;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView descriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView nudgeStateIcon;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView audioWaveAnimation;
    /**
     * An inner ConstraintLayout, separate from the root layout that the subclass keeps.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tooltipTipIcon;
    /**
     * ivNudgeState, lavAudioWaveAnimation, linearLayoutCompat and tooltipTip are stored as
     * nudgeStateIcon, audioWaveAnimation, container and tooltipTip's field tooltipTipIcon.
     * linearLayoutCompat is typed as a ConstraintLayout despite its name.
     */
    public LayoutWalkthroughTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView crossIcon
        , com.cydeno.uitoolkit.ui.CydenoTextView descriptionText
        , androidx.appcompat.widget.AppCompatImageView ivNudgeState
        , com.airbnb.lottie.LottieAnimationView lavAudioWaveAnimation
        , androidx.constraintlayout.widget.ConstraintLayout linearLayoutCompat
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatImageView tooltipTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crossIcon = crossIcon;
        this.descriptionText = descriptionText;
        this.nudgeStateIcon = ivNudgeState;
        this.audioWaveAnimation = lavAudioWaveAnimation;
        this.container = linearLayoutCompat;
        this.progressBar = progressBar;
        this.tooltipTipIcon = tooltipTip;
    }
}
