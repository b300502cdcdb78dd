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
 * Same shape as the second opponent binding: the same field types and constructor order, with
 * Lottie views for emote, win and sparkle.
 */
public abstract class ManiaMmThirdOpponentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final LottieAnimationView emoteAnimation;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final GradientTextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView sparkleAnimation;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LottieAnimationView winAnimation;

  /**
   * The implementation passes views by position, so this order must stay in step with its casts.
   * Parameters of the same type can be swapped without a compile error.
   */
  public ManiaMmThirdOpponentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, ImageView avatarImage,
      LottieAnimationView emoteAnimation, ConstraintLayout rootLayout, ImageView backgroundImage,
      ImageView borderImage, GradientTextView nameText, LottieAnimationView winAnimation,
      View topDivider, View bottomDivider, LottieAnimationView sparkleAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.avatarImage = avatarImage;
    this.emoteAnimation = emoteAnimation;
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
    this.borderImage = borderImage;
    this.nameText = nameText;
    this.winAnimation = winAnimation;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.sparkleAnimation = sparkleAnimation;
  }
}
