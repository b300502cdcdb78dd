/*
 * Holds final references to two Lottie animation views and a ConstraintLayout Guideline from one
 * layout. A subclass sets them once through the constructor, which first passes the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ThemeImageBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivTheme;

  @NonNull
  public final LottieAnimationView ivThemeBtn;

  @NonNull
  public final Guideline midGuideline;

  public ThemeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivTheme, LottieAnimationView ivThemeBtn, Guideline midGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTheme = ivTheme;
    this.ivThemeBtn = ivThemeBtn;
    this.midGuideline = midGuideline;
  }
}
