/*
 * Holds the eleven views of the third opponent's player card as public final fields, each assigned
 * once in the constructor. Its fields and constructor signature match the second opponent's
 * binding one for one, and getParentView returns rootLayout as the card's root.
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

public abstract class ManiaMmThirdOpponentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playerCountryFlag;

  @NonNull
  public final ImageView playerCardBg;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final LottieAnimationView emoteAnimation;

  @NonNull
  public final FrameLayout flProfileGlowWrapper;

  @NonNull
  public final GradientTextView playerIconText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView speakingLottie;

  @NonNull
  public final View profileBorder;

  @NonNull
  public final View playerStatusIndicator;

  @NonNull
  public final LottieAnimationView winAnimation;

  /**
   * ManiaMmThirdOpponentLayoutBindingImpl passes the views by position, and three ImageView, three
   * LottieAnimationView and two View parameters share a type. A reordered list would still compile
   * while binding, for example, winAnimation to the view meant for speakingLottie.
   */
  public ManiaMmThirdOpponentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flProfileGlowWrapper, ImageView playerCountryFlag,
      LottieAnimationView emoteAnimation, ConstraintLayout rootLayout, ImageView playerCardBg,
      ImageView ivMic, GradientTextView playerIconText, LottieAnimationView winAnimation,
      View profileBorder, View playerStatusIndicator, LottieAnimationView speakingLottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProfileGlowWrapper = flProfileGlowWrapper;
    this.playerCountryFlag = playerCountryFlag;
    this.emoteAnimation = emoteAnimation;
    this.rootLayout = rootLayout;
    this.playerCardBg = playerCardBg;
    this.ivMic = ivMic;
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
