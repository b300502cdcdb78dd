package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the five views of the host status layout that have ids. The layout declares no variables
 * and no observed fields.
 */
public abstract class HostStatusSwitchSimpleBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final CydenoTextView messageText;

  @NonNull
  public final View footerView;

  /**
   * Arguments must arrive in this order. backgroundView and footerView are both plain View, so
   * swapping them would still compile.
   */
  public HostStatusSwitchSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loadingAnimation, ProgressBar progressBar,
      View backgroundView, CydenoTextView messageText, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.progressBar = progressBar;
    this.backgroundView = backgroundView;
    this.messageText = messageText;
    this.footerView = footerView;
  }
}
