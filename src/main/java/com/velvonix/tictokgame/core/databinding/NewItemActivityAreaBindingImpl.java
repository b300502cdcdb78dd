/*
 * Binds the new item activity area layout, whose root view is the ActivityAreaNewItemView itself.
 * With no included layouts or id lookups, mapBindings fills one slot with the root. The
 * constructor stores that view, clears its tag and tags the root with this binding. No variables
 * or observed fields are bound, so executeBindings only clears the flag that invalidateAll sets.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.ActivityAreaNewItemView;

public class NewItemActivityAreaBindingImpl extends NewItemActivityAreaBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public long mDirtyFlags = -1L;

  public NewItemActivityAreaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public NewItemActivityAreaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, so activityAreaView and the root view passed in are the same object.
    super(bindingComponent, root, 0, (ActivityAreaNewItemView) bindings[0]);
    this.activityAreaView.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  /**
   * Returns true from construction until the first executeBindings, since the constructor's
   * invalidateAll leaves bit 0x1 set.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
