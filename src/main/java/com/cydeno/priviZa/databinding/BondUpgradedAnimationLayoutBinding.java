/*
 * Gives callers typed references to the eleven views of the bond-upgraded animation layout, so
 * code can reach the overlay, the two Lottie animations, the texts, the close icon and the divider
 * without looking views up. BondUpgradedAnimationLayoutBindingImpl finds the views, casts them and
 * passes them to the constructor. The constructor stores each view in a final field, once. This
 * class neither reads nor changes any view.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Callers hold this type. The Impl subclass supplies the slot mapping, the dirty flag and the
 * rebinding.
 */
public abstract class BondUpgradedAnimationLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View overlayView;

    @NonNull
    public final LottieAnimationView confettiAnimation;

    @NonNull
    public final LottieAnimationView sparkleAnimation;

    @NonNull
    public final GradientTextView titleText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CydenoTextView subtitleText;

    @NonNull
    public final CydenoTextView descriptionText;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final CydenoTextView levelText;

    @NonNull
    public final CydenoTextView rewardText;

    @NonNull
    public final View dividerView;

    /**
     * View arguments must arrive in field order. The subclass fills them from scattered array
     * slots, and five of them are CydenoTextView, so reordering parameters still compiles but binds
     * the wrong views.
     */
    public BondUpgradedAnimationLayoutBinding(Object component,
                                              View root,
                                              int localFieldCount,
                                              View overlayView,
                                              LottieAnimationView confettiAnimation,
                                              LottieAnimationView sparkleAnimation,
                                              GradientTextView titleText,
                                              FrameLayout container,
                                              CydenoTextView subtitleText,
                                              CydenoTextView descriptionText,
                                              AppCompatImageView closeIcon,
                                              CydenoTextView levelText,
                                              CydenoTextView rewardText,
                                              View dividerView) {
        // Hands the component, root and observed-field count to ViewDataBinding before any field
        // is set. The Impl passes 0, so this binding tracks no observable fields.
        super(component, root, localFieldCount);
        this.overlayView = overlayView;
        this.confettiAnimation = confettiAnimation;
        this.sparkleAnimation = sparkleAnimation;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.closeIcon = closeIcon;
        this.levelText = levelText;
        this.rewardText = rewardText;
        // All eleven assignments finish inside the constructor, so every field is set before the
        // Impl's constructor body calls invalidateAll.
        this.dividerView = dividerView;
    }
}
