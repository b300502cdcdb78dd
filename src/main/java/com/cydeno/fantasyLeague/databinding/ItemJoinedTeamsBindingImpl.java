/*
 * Finds the single ContestJoinedTeams root of its layout and stores it as parent. It binds no
 * data, so executeBindings only clears the dirty flag. The constructor still calls invalidateAll,
 * so one empty pass is scheduled and hasPendingBindings stays true until that pass runs.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyleague.common.cards.contest.ContestJoinedTeams;

public class ItemJoinedTeamsBindingImpl extends ItemJoinedTeamsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public ItemJoinedTeamsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is enough because the only view needed is the root, and sViewsWithIds is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    // Nothing is applied: zeroing the flags is the whole pass, after which hasPendingBindings
    // returns false.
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
    // The local field count is 0, so there is nothing to observe and no change triggers a rebind.
    return false;
  }

  public ItemJoinedTeamsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the layout root, so parent and root are the same view.
    super(bindingComponent, root, 0
        , (ContestJoinedTeams) bindings[0]
    );
    // Clears the root's binding tag before setRootTag stores this binding on it.
    this.parent.setTag(null);
    setRootTag(root);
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
    // Schedules the pass that only clears the flag assigned above.
    requestRebind();
  }
}
