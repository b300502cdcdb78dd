/*
 * Binds the loading item, whose only view is the root ProgressBar in slot 0. The constructor
 * clears the root's tag, records the binding on the root and calls invalidateAll. executeBindings
 * changes nothing on the view and only clears the dirty flags, so hasPendingBindings becomes false
 * after the first pass.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutItemLoadingBindingImpl extends LayoutItemLoadingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * null, so no view is looked up by id and mapBindings fills only slot 0.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  @NonNull
  public final ProgressBar mboundView0;

  public LayoutItemLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, for the root ProgressBar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public LayoutItemLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] ids) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ProgressBar) ids[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object _m, int _bindingSetFlags) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags under the lock is the only work done. No view property is set.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
