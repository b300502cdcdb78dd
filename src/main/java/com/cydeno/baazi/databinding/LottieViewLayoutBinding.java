/*
 * Holds one final reference to a LottieAnimationView, set once by the constructor.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  public LottieViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }
}
