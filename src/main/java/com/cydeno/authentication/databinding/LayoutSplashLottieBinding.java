/*
 * Abstract binding for the splash Lottie layout; its only view, the animation view, is also the
 * layout root and is handed in by the subclass constructor.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutSplashLottieBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  public LayoutSplashLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }
}
