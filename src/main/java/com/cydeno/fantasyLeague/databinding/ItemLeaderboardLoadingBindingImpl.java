/*
 * Holds the ConstraintLayout root of a layout that binds no data; the root is found as slot 0 of a
 * one-slot mapping. The constructor stores the root in this class rather than in the base class,
 * clears its binding tag and schedules one pass. In that pass, executeBindings only resets the
 * dirty flag.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLeaderboardLoadingBindingImpl extends ItemLeaderboardLoadingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Declared here and not in the base class, so code that holds only the base type cannot reach
   * it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ItemLeaderboardLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, for the root, and no id table, because no other view is needed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    // There are no views to update, so the pass consists only of zeroing the flags under the lock.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  public ItemLeaderboardLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes no views up because the base class declares none.
    super(bindingComponent, root, 0
    );
    // Slot 0 is the root view itself, so rootLayout and root refer to the same object.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves hasPendingBindings true until the scheduled empty pass clears the flag.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
