/*
 * Holds a single final reference to a LottieAnimationView, set once in the constructor after the
 * base ViewDataBinding is set up with the component, the root and the local field count.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutLottieTabIconBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView bottomLottieView;

  public LayoutLottieTabIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView bottomLottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLottieView = bottomLottieView;
  }
}
