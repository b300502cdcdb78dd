/*
 * Holds one LottieAnimationView in a final field. The constructor first passes the binding
 * component, root and local field count to ViewDataBinding, then stores the view.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutThemeIconBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView themeIconView;

  public LayoutThemeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView themeIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeIconView = themeIconView;
  }
}
