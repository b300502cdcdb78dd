/*
 * Holds the eleven views of the local player's card as public final fields, each filled once by
 * the constructor. The card has an avatarImage and a selfIndicator animation and no emote or win
 * animation, which sets it apart from the opponent cards. Callers reach its root through
 * getParentView, which returns rootLayout.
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

/**
 * Holds the views of the local player's slot. Unlike in the opponent layouts, playerCountryFlag is a
 * plain ImageView, so it offers no Lottie animation methods.
 */
public abstract class ManiaMmSelfPlayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView playerCardBg;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView playerCountryFlag;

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
  public final LottieAnimationView selfIndicator;

  /**
   * Parameter order differs both from the field order and from the opponent bindings'
   * constructors: avatarImage comes first, and selfIndicator sits between ivMic and
   * playerIconText. Four ImageView and two View parameters share types, so swapping two of them
   * still compiles but binds the wrong views.
   */
  public ManiaMmSelfPlayerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, FrameLayout flProfileGlowWrapper,
      ImageView playerCountryFlag, ConstraintLayout rootLayout, ImageView playerCardBg,
      ImageView ivMic, LottieAnimationView selfIndicator, GradientTextView playerIconText,
      View profileBorder, View playerStatusIndicator, LottieAnimationView speakingLottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.flProfileGlowWrapper = flProfileGlowWrapper;
    this.playerCountryFlag = playerCountryFlag;
    this.rootLayout = rootLayout;
    this.playerCardBg = playerCardBg;
    this.ivMic = ivMic;
    this.selfIndicator = selfIndicator;
    this.playerIconText = playerIconText;
    this.profileBorder = profileBorder;
    this.playerStatusIndicator = playerStatusIndicator;
    this.speakingLottie = speakingLottie;
  }

  // The players view holder reads the card's root as parentView.
  public ConstraintLayout getParentView() {
    return rootLayout;
  }
}
