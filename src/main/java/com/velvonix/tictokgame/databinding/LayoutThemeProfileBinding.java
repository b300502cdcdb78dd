/*
 * Gives typed access to the single LottieAnimationView of a layout. The constructor forwards the
 * component, root and field count to ViewDataBinding, then keeps the view passed by a subclass.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutThemeProfileBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView themeProfileAnim;

  public LayoutThemeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView themeProfileAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeProfileAnim = themeProfileAnim;
  }
}
