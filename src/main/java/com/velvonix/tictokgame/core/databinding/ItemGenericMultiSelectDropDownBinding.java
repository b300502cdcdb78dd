/*
 * Gives typed access to the GenericFormMultiSelectDropDown of a multi-select item layout. The
 * constructor hands binding setup to ViewDataBinding and stores the view once, so the field never
 * changes.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.velvonix.tictokgame.view.genericForm.GenericFormMultiSelectDropDown;

public abstract class ItemGenericMultiSelectDropDownBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final GenericFormMultiSelectDropDown multiSelectDropDown;

  public ItemGenericMultiSelectDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount, GenericFormMultiSelectDropDown genericFormMultiSelectDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiSelectDropDown = genericFormMultiSelectDropDown;
  }
}
