/*
 * Wraps a home activity layout whose root is a FrameLayout container, keeping that container as a
 * non-null field after passing component, root and field count to ViewDataBinding.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TvHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tvHomeActivityContainer;

  public TvHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tvHomeActivityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHomeActivityContainer = tvHomeActivityContainer;
  }
}
