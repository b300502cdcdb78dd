/*
 * Finds the PriorityMatchCard root of its layout and binds no data to it. Construction maps one
 * slot, stores it as parent, tags the root with this binding and schedules a pass. That pass only
 * zeroes mDirtyFlags, which is the value hasPendingBindings reads.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyleague.common.cards.PriorityMatchCard;

public class ItemPriorityMatchBindingImpl extends ItemPriorityMatchBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no view besides the root is needed, so mapBindings looks up nothing by id.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public ItemPriorityMatchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, holding the layout root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    // Zeroes the flags under the lock; there are no views to update.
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
    // There are no observed fields, so a field change never leads to a rebind.
    return false;
  }

  public ItemPriorityMatchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (PriorityMatchCard) bindings[0]
    );
    // The parent is slot 0, the layout root, so its tag is cleared before setRootTag.
    this.parent.setTag(null);
    setRootTag(root);
    // Schedules the empty first pass; until it runs, hasPendingBindings returns true.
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
    // requestRebind schedules executeBindings through ViewDataBinding, which here just clears the
    // flag set above.
    requestRebind();
  }
}
