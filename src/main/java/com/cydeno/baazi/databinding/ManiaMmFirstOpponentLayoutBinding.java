/*
 * Holds the views of the first opponent's player card as public fields: a root constraint layout,
 * image views, three Lottie animation views, a gradient text view and two plain views. The
 * constructor stores the views the implementing binding hands it, and getParentView returns the
 * same object as rootLayout.
 */
package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;

public abstract class ManiaMmFirstOpponentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProfileGlowWrapper;

  @NonNull
  public final ImageView playerCountryFlag;

  @NonNull
  public final LottieAnimationView avatarAnimation;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView playerCardBg;

  @NonNull
  public final GradientTextView playerIconText;

  @NonNull
  public final LottieAnimationView winAnimation;

  @NonNull
  public final View profileBorder;

  @NonNull
  public final View playerStatusIndicator;

  @NonNull
  public final LottieAnimationView speakingLottie;

  public ManiaMmFirstOpponentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flProfileGlowWrapper, ImageView playerCountryFlag,
      LottieAnimationView avatarAnimation, ConstraintLayout rootLayout, ImageView ivMic,
      ImageView playerCardBg, GradientTextView playerIconText, LottieAnimationView winAnimation,
      View profileBorder, View playerStatusIndicator, LottieAnimationView speakingLottie) {
    // Fields are assigned only after super returns, so the base constructor cannot see them; all
    // are final and stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flProfileGlowWrapper = flProfileGlowWrapper;
    this.playerCountryFlag = playerCountryFlag;
    this.avatarAnimation = avatarAnimation;
    this.rootLayout = rootLayout;
    this.ivMic = ivMic;
    this.playerCardBg = playerCardBg;
    this.playerIconText = playerIconText;
    this.winAnimation = winAnimation;
    this.profileBorder = profileBorder;
    this.playerStatusIndicator = playerStatusIndicator;
    this.speakingLottie = speakingLottie;
  }

  // The players view holder reads the card's root as parentView.
  public ConstraintLayout getParentView() {
    return rootLayout;
  }
}
