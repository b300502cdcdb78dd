/*
 * Abstract binding for a filter row; the subclass renders the bindable mItem into its single view.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.FilterAdapter;

public abstract class FindUpiFilterItemBinding extends ViewDataBinding {
  /**
   * Written by setItem in the subclass, which also marks it dirty; read once per executeBindings
   * pass.
   */
  @Bindable
  public FilterAdapter.FilterItem mItem;

  public FindUpiFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
