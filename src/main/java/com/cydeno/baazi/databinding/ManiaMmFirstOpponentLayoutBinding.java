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
 * Holder for the eleven views of the first-opponent slot. Both the portrait and the landscape
 * player layouts include it as a child binding.
 */
public abstract class ManiaMmFirstOpponentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LottieAnimationView avatarAnimation;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final GradientTextView nameText;

  @NonNull
  public final LottieAnimationView winAnimation;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LottieAnimationView emojiAnimation;

  /**
   * Stores each view once. _localFieldCount goes straight to ViewDataBinding, which sizes its
   * observed-field tracking from it.
   */
  public ManiaMmFirstOpponentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, ImageView avatarImage,
      LottieAnimationView avatarAnimation, ConstraintLayout rootLayout, ImageView badgeImage,
      ImageView frameImage, GradientTextView nameText, LottieAnimationView winAnimation,
      View topDivider, View bottomDivider, LottieAnimationView emojiAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.avatarImage = avatarImage;
    this.avatarAnimation = avatarAnimation;
    this.rootLayout = rootLayout;
    this.badgeImage = badgeImage;
    this.frameImage = frameImage;
    this.nameText = nameText;
    this.winAnimation = winAnimation;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.emojiAnimation = emojiAnimation;
  }
}
