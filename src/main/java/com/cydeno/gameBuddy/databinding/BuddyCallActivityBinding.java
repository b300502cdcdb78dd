/*
 * Holds final references to nine views and the included call-state player binding of the buddy
 * call screen. A generated subclass assigns them once through the constructor.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class BuddyCallActivityBinding extends ViewDataBinding {
  /**
   * This is a nested binding object for an included layout, not a View, and the Impl invalidates
   * and rebinds it together with this binding.
   */
  @NonNull
  public final CallStatePlayerBinding callStatePlayer;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references in the
   * layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView endCallIcon;

  @NonNull
  public final LottieAnimationView ringAnimation;

  @NonNull
  public final CydenoTextView nameText;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView timerText;

  @NonNull
  public final CydenoTextView statusText;

  /**
   * Two LottieAnimationViews and four CydenoTextViews share types, so type checks cannot catch a
   * swapped argument; keep the order matched to the Impl's casts.
   */
  public BuddyCallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Group group, LottieAnimationView animationView, ImageView endCallIcon,
      CallStatePlayerBinding callStatePlayer, LottieAnimationView ringAnimation,
      CydenoTextView titleText, CydenoTextView nameText, CydenoTextView statusText,
      CydenoTextView timerText) {
    // _localFieldCount is passed to the base class, which uses it to track observed fields such as
    // callStatePlayer.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.group = group;
    this.animationView = animationView;
    this.endCallIcon = endCallIcon;
    this.callStatePlayer = callStatePlayer;
    this.ringAnimation = ringAnimation;
    this.titleText = titleText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timerText = timerText;
  }
}
