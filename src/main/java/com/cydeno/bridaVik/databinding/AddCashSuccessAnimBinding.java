package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

/**
 * Abstract binding for the add cash success screen. It holds 23 final view references and nothing
 * else: it has no included bindings and no variables.
 */
public abstract class AddCashSuccessAnimBinding extends ViewDataBinding {
    @NonNull
    public final GradientTextView titleGradientText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CydenoTextView messageText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final LottieAnimationView confettiAnimation;
    @NonNull
    public final LottieAnimationView successAnimation;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final LottieAnimationView sparkleAnimationLeft;
    @NonNull
    public final LottieAnimationView sparkleAnimationRight;
    @NonNull
    public final CydenoTextView amountText;
    @NonNull
    public final GradientTextView subtitleGradientText;
    @NonNull
    public final LottieAnimationView rippleAnimation;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView descriptionText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LottieAnimationView glowAnimation;
    @NonNull
    public final CydenoTextView footerText;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final LottieAnimationView burstAnimationOne;
    @NonNull
    public final LottieAnimationView burstAnimationTwo;
    @NonNull
    public final LottieAnimationView burstAnimationThree;
    @NonNull
    public final LottieAnimationView burstAnimationFour;
    /**
     * The argument order must match the subclass casts exactly. The runs of arguments with the
     * same type, such as the four burst animations and the two sparkle animations, would take a
     * swap silently and wire the wrong view.
     */
    public AddCashSuccessAnimBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GradientTextView titleGradientText, ImageView iconImage, CydenoTextView messageText, ConstraintLayout rootLayout, View backgroundView
        , LottieAnimationView confettiAnimation, LottieAnimationView successAnimation, ImageView checkImage
        , LottieAnimationView sparkleAnimationLeft, LottieAnimationView sparkleAnimationRight, CydenoTextView amountText
        , GradientTextView subtitleGradientText, LottieAnimationView rippleAnimation, CydenoTextView titleText, CydenoTextView descriptionText
        , ImageView badgeImage, LottieAnimationView glowAnimation, CydenoTextView footerText
        , LinearLayout buttonContainer, LottieAnimationView burstAnimationOne, LottieAnimationView burstAnimationTwo
        , LottieAnimationView burstAnimationThree, LottieAnimationView burstAnimationFour) {
        // _localFieldCount is passed through unchanged. This class declares no observed slots of
        // its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleGradientText = titleGradientText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
        this.backgroundView = backgroundView;
        this.confettiAnimation = confettiAnimation;
        this.successAnimation = successAnimation;
        this.checkImage = checkImage;
        this.sparkleAnimationLeft = sparkleAnimationLeft;
        this.sparkleAnimationRight = sparkleAnimationRight;
        this.amountText = amountText;
        this.subtitleGradientText = subtitleGradientText;
        this.rippleAnimation = rippleAnimation;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.badgeImage = badgeImage;
        this.glowAnimation = glowAnimation;
        this.footerText = footerText;
        this.buttonContainer = buttonContainer;
        this.burstAnimationOne = burstAnimationOne;
        this.burstAnimationTwo = burstAnimationTwo;
        this.burstAnimationThree = burstAnimationThree;
        this.burstAnimationFour = burstAnimationFour;
    }

    @NonNull
    public static AddCashSuccessAnimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default component. The parent may be null, and in that case
        // attachToParent has no effect.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddCashSuccessAnimBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // This cast holds only while R.layout.k inflates to this binding type.
        return (AddCashSuccessAnimBinding)inflateInternal(inflater, R.layout.k, parent, attachToParent, bindingComponent);
    }
}
