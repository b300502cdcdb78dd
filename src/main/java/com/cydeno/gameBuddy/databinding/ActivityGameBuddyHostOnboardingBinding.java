package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.databinding.ProgressViewBinding;
import com.velvonix.tictokgame.view.ChamferImageView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Typed references to the host onboarding views; every field is final and set once in the
 * constructor, so a view cannot be replaced after binding.
 */
public abstract class ActivityGameBuddyHostOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final CydenoButton actionButton;

  @NonNull
  public final GradientTextView titleText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ChamferImageView coverImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressViewBinding progressView;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameter order differs from field declaration order. Views arrive by position, so reordering
   * parameters silently mis-assigns same-typed views such as the two ConstraintLayouts or the two
   * plain Views.
   */
  public ActivityGameBuddyHostOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, GradientTextView titleText, View divider,
      Barrier barrier, ChamferImageView coverImage, ConstraintLayout rootLayout,
      ProgressViewBinding progressView, CydenoButton actionButton, ImageView icon,
      ProgressBar progressBar, ConstraintLayout contentLayout, TextView subtitleText,
      CydenoTextView descriptionText, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.divider = divider;
    this.titleText = titleText;
    this.barrier = barrier;
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.progressView = progressView;
    this.actionButton = actionButton;
    this.icon = icon;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.container = container;
  }
}
