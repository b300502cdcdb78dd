/*
 * Declares the one view reference, an animation view, exposed by the overlay binding. It has no
 * inflate helpers, so it is built only through a subclass such as OverlayLayoutBindingImpl.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class OverlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView iconAnim;

  public OverlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView iconAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconAnim = iconAnim;
  }
}
