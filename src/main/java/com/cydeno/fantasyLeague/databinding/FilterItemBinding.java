/*
 * Abstract binding for a filter list item that carries one bindable FilterItem variable.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.FilterAdapter;

public abstract class FilterItemBinding extends ViewDataBinding {
  @Bindable
  public FilterAdapter.FilterItem filterItem;

  public FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
