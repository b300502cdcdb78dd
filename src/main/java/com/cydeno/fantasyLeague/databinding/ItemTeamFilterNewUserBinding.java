/*
 * Declares the single CheckedTextView and the bindable FilterItem of a filter toggle layout; the
 * constructor only stores the view passed in by the implementing subclass.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.FilterAdapter;

public abstract class ItemTeamFilterNewUserBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView filterToggle;

  @Bindable
  public FilterAdapter.FilterItem filterItem;

  public ItemTeamFilterNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView filterToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterToggle = filterToggle;
  }
}
