package com.cydeno.authentication.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the views of layout_auth_state: the status lottie or the timer ring with its seconds, and
 * the status heading and description under them.
 */
public abstract class LayoutAuthStateBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CydenoTextView progressText;

  @NonNull
  public final CydenoTextView statusDescription;

  @NonNull
  public final CydenoTextView statusHeading;

  @NonNull
  public final LottieAnimationView statusLottie;

  @NonNull
  public final ProgressBar statusProgressBar;

  public LayoutAuthStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CydenoTextView progressText, CydenoTextView statusDescription, CydenoTextView statusHeading,
      LottieAnimationView statusLottie, ProgressBar statusProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.progressText = progressText;
    this.statusDescription = statusDescription;
    this.statusHeading = statusHeading;
    this.statusLottie = statusLottie;
    this.statusProgressBar = statusProgressBar;
  }
}
