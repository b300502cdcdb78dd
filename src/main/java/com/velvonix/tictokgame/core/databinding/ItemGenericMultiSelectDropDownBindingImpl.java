/*
 * Wraps a layout whose root view is the GenericFormMultiSelectDropDown. The public constructor
 * maps a one-slot array, and the array constructor casts slot 0 into the field, clears its tag and
 * calls invalidateAll. The layout declares no variables, so binding passes only reset the dirty
 * flag.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvonix.tictokgame.view.genericForm.GenericFormMultiSelectDropDown;

public class ItemGenericMultiSelectDropDownBindingImpl extends ItemGenericMultiSelectDropDownBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIndexMap = null;

  /**
   * -1 means pending, and any nonzero value makes hasPendingBindings return true. Within this
   * class, only executeBindings returns it to 0.
   */
  public long dirtyFlags = -1;

  public ItemGenericMultiSelectDropDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIndexMap));
  }
  public ItemGenericMultiSelectDropDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (GenericFormMultiSelectDropDown) bindings[0]
        );

    this.multiSelectDropDown.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set before requestRebind, so the pass it schedules sees the binding as dirty.
      dirtyFlags = 1;
    }
    requestRebind();
  }

}
