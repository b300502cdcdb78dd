/*
 * Creates an ItemGenericDropDownBinding whose single mapped view, at slot 0, is the root itself, a
 * GenericFormDropDown. The dirty flag only tracks whether a rebind is pending; executeBindings
 * clears it and sets nothing on the view.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvonix.tictokgame.view.genericForm.GenericFormDropDown;

public class ItemGenericDropDownBindingImpl extends ItemGenericDropDownBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  /**
   * Null because no view is found by id; the root reaches slot 0 through its tag.
   */
  @Nullable
  public static final SparseIntArray viewIndexMap = null;

  public long dirtyFlags = -1;

  public ItemGenericDropDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot suffices, since the dropdown is both the root and the only view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIndexMap));
  }
  public ItemGenericDropDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (GenericFormDropDown) bindings[0]
        );

    // Clears the tag mapBindings read from the root, and setRootTag then stores this binding on
    // it.
    this.dropDown.setTag(null);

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
      dirtyFlags = 1;
    }
    requestRebind();
  }

}
