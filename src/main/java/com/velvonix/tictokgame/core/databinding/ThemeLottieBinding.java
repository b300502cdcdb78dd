/*
 * Holds a final reference to a single Lottie animation view, set by a subclass through the
 * constructor after ViewDataBinding has received the component, root view and local field count.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ThemeLottieBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lvTheme;

  public ThemeLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvTheme = lvTheme;
  }
}
