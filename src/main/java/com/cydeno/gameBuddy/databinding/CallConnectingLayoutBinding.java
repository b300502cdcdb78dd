package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the two pulse animations, the avatar, the background, and the status and name texts. All
 * are final and non-null, and CallConnectingLayoutBindingImpl fills them in parameter order.
 */
public abstract class CallConnectingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView outerPulseAnimation;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LottieAnimationView innerPulseAnimation;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final CydenoTextView nameText;

  public CallConnectingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView outerPulseAnimation, ImageView avatarImage, ImageView backgroundImage,
      LottieAnimationView innerPulseAnimation, CydenoTextView statusText, CydenoTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outerPulseAnimation = outerPulseAnimation;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.innerPulseAnimation = innerPulseAnimation;
    this.statusText = statusText;
    this.nameText = nameText;
  }
}
