/*
 * Gives typed access to a layout's only LottieAnimationView. The constructor sets it once, after
 * ViewDataBinding receives the binding component, root and local field count.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutThemeBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView themeBottomBarView;

  public LayoutThemeBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView themeBottomBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeBottomBarView = themeBottomBarView;
  }
}
