/*
 * Abstract binding for the manual login error view, exposing its container, title and message
 * texts, Lottie animation view and retry button.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ManualLoginErrorViewBinding extends ViewDataBinding {

  @NonNull
  public final View errorContainer;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CydenoButton retryButton;

  @NonNull
  public final CydenoTextView messageText;

  /**
   * errorContainer is typed as a plain View, so callers can use only View methods on it without a
   * cast; the other four fields keep their concrete widget types.
   */
  public ManualLoginErrorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View errorContainer, CydenoTextView titleText,
      LottieAnimationView animationView, CydenoButton retryButton, CydenoTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.titleText = titleText;
    this.animationView = animationView;
    this.retryButton = retryButton;
    this.messageText = messageText;
  }
}
