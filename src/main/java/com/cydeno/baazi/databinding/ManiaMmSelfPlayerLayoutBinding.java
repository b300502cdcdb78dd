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
 * Holds the views of the local player's slot. Unlike in the opponent layouts, emoteAnimation is a
 * plain ImageView, so it offers no Lottie animation methods.
 */
public abstract class ManiaMmSelfPlayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final ImageView emoteAnimation;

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
   * The parameter order differs from the opponent bindings and from the field order. The
   * implementation passes views by position, so any reordering here must be mirrored there.
   */
  public ManiaMmSelfPlayerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, FrameLayout frameContainer,
      ImageView emoteAnimation, ConstraintLayout rootLayout, ImageView backgroundImage,
      ImageView borderImage, LottieAnimationView winAnimation, GradientTextView nameText,
      View topDivider, View bottomDivider, LottieAnimationView sparkleAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.frameContainer = frameContainer;
    this.emoteAnimation = emoteAnimation;
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
    this.borderImage = borderImage;
    this.winAnimation = winAnimation;
    this.nameText = nameText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.sparkleAnimation = sparkleAnimation;
  }
}
