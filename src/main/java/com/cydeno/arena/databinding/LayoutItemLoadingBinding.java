/*
 * Base binding for the loading item; it stores no views and passes its arguments straight to
 * ViewDataBinding.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemLoadingBinding extends ViewDataBinding {
  public LayoutItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
