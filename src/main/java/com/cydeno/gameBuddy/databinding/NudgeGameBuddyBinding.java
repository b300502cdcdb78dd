/*
 * Holds the views of the nudge layout and attaches this binding type to a view tree that is
 * already inflated. bind resolves the binder registered for R.layout.nudge_game_buddy and returns
 * the concrete binding. The fields then give direct access to the views, with two extra names
 * sharing objects with existing fields.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.gameBuddy.R;

public abstract class NudgeGameBuddyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final LottieAnimationView pulseAnimation;

  @NonNull
  public final LottieAnimationView glowAnimation;

  @NonNull
  public final StrokeTextView titleText;

  @NonNull
  public final StrokeTextView subtitleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View backgroundView;

  /**
   * Not filled from an argument of its own: the constructor points clNudge at the same
   * ConstraintLayout as rootLayout.
   */
  @NonNull
  public final ConstraintLayout clNudge;

  /**
   * flTitle is the same FrameLayout object as leftFrame, so a change made through either name
   * affects the one view.
   */
  @NonNull
  public final FrameLayout flTitle;

  /**
   * Takes ten views. clNudge and flTitle are filled from rootLayout and leftFrame rather than from
   * separate arguments.
   */
  public NudgeGameBuddyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout leftFrame, ImageView iconImage,
      FrameLayout rightFrame, LottieAnimationView pulseAnimation,
      LottieAnimationView glowAnimation, StrokeTextView titleText, StrokeTextView subtitleText,
      TextView labelText, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftFrame = leftFrame;
    this.iconImage = iconImage;
    this.rightFrame = rightFrame;
    this.pulseAnimation = pulseAnimation;
    this.glowAnimation = glowAnimation;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.backgroundView = backgroundView;
    this.clNudge = rootLayout;
    this.flTitle = leftFrame;
  }

  /**
   * Uses the default component. The view passed in must be the root of an inflated
   * nudge_game_buddy layout.
   */
  public static NudgeGameBuddyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NudgeGameBuddyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binder for R.layout.nudge_game_buddy, maps the tree under view, and
    // the result is cast to this type.
    return (NudgeGameBuddyBinding)ViewDataBinding.bind(component, view, R.layout.nudge_game_buddy);
  }
}
