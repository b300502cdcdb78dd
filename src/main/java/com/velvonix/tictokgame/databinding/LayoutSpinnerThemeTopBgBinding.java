/*
 * Holds one AppCompatImageView for its layout. The constructor hands the component, root and field
 * count to ViewDataBinding before keeping the view supplied by the subclass.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSpinnerThemeTopBgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivThemeTopBg;

  public LayoutSpinnerThemeTopBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivThemeTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThemeTopBg = ivThemeTopBg;
  }
}
