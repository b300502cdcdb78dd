/*
 * Declares the typed handle for a layout with one Lottie animation view; unlike the item binding
 * with the same field, it offers no inflate method.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FormatSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lvFormat;

  public FormatSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lvFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvFormat = lvFormat;
  }
}
