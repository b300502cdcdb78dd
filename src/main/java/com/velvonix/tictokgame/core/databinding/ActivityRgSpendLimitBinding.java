/*
 * Abstract data-binding base for a layout holding a FrameLayout container and a ProgressBar, both
 * non-null and set once by the subclass constructor.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRgSpendLimitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rgContainer;

  @NonNull
  public final ProgressBar rgProgressBar;

  public ActivityRgSpendLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rgContainer, ProgressBar rgProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgContainer = rgContainer;
    this.rgProgressBar = rgProgressBar;
  }

}
