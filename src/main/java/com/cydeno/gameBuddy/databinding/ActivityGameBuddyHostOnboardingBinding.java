/*
 * Holds final references to thirteen views and the included progress-view binding of the host
 * onboarding layout, and each is assigned once in the constructor and never changed afterward. A
 * generated subclass finds the views and passes them in, while the base ViewDataBinding keeps the
 * root and the count of observed fields.
 */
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

public abstract class ActivityGameBuddyHostOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final CydenoButton statusBtn;

  @NonNull
  public final GradientTextView bannerHeading;

  @NonNull
  public final FrameLayout wrappedScreenFl;

  @NonNull
  public final ChamferImageView chamferBackground;

  @NonNull
  public final ImageView statusImage;

  /**
   * This is a binding object for an included layout, not a View, and the Impl invalidates and
   * executes it together with this binding.
   */
  @NonNull
  public final ProgressViewBinding progressView;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView stausTitle;

  @NonNull
  public final ConstraintLayout statusViews;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar statusProgress;

  /**
   * The parameters come in a different order from the field declarations. backgroundView and
   * divider are both View, and rootLayout and statusViews are both ConstraintLayout, so a swapped
   * argument still compiles and callers must keep this exact order.
   */
  public ActivityGameBuddyHostOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, GradientTextView bannerHeading, View divider,
      Barrier barrier, ChamferImageView chamferBackground, ConstraintLayout rootLayout,
      ProgressViewBinding progressView, CydenoButton statusBtn, ImageView statusImage,
      ProgressBar statusProgress, ConstraintLayout statusViews, TextView stausTitle,
      CydenoTextView descriptionText, FrameLayout wrappedScreenFl) {
    // _localFieldCount tells the base class how many observable fields to track, and the Impl
    // passes 1 for progressView.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.divider = divider;
    this.bannerHeading = bannerHeading;
    this.barrier = barrier;
    this.chamferBackground = chamferBackground;
    this.rootLayout = rootLayout;
    this.progressView = progressView;
    this.statusBtn = statusBtn;
    this.statusImage = statusImage;
    this.statusProgress = statusProgress;
    this.statusViews = statusViews;
    this.stausTitle = stausTitle;
    this.descriptionText = descriptionText;
    this.wrappedScreenFl = wrappedScreenFl;
  }
}
