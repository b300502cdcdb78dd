/*
 * Declares the bindable filterItem variable for a filter item layout; the binding maps the item's
 * selection state and name onto the item view.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.FilterAdapter;

public abstract class CreateContestFilterItemBinding extends ViewDataBinding {
  @Bindable
  public FilterAdapter.FilterItem mFilterItem;

  public CreateContestFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
