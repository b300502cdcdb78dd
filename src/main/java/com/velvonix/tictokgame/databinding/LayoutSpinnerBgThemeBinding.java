/*
 * Exposes a layout's one LottieAnimationView as a final field, stored by the constructor after it
 * passes the binding component, root and field count to ViewDataBinding.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutSpinnerBgThemeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView bgSpinnerTheme;

  public LayoutSpinnerBgThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView bgSpinnerTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSpinnerTheme = bgSpinnerTheme;
  }
}
