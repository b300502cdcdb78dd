/*
 * Binds a layout whose root is itself the team text view and sets that view's font weight to
 * medium on each pending pass. Construction maps one slot, casts it into teamText and schedules a
 * first pass through invalidateAll. executeBindings then takes and zeroes the dirty flag under the
 * object's monitor before applying the font.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemJoinedContestTeamBindingImpl extends ItemJoinedContestTeamBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because the only view is the layout root, which mapBindings places in slot 0 without an
   * id lookup.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x1.
   */
  public long mDirtyFlags = -1L;

  public ItemJoinedContestTeamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Applies the font only when bit 0x1 is set, so a pass that follows no invalidateAll leaves
    // the font as it is.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setSairaFont(teamText, TextWeight.MEDIUM, false);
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

  public ItemJoinedContestTeamBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the layout root, so teamText and root are the same view.
    super(bindingComponent, root, 0
        , (CydenoTextView) bindings[0]
    );
    // Clears the root's binding tag before setRootTag puts this binding on the same view.
    this.teamText.setTag(null);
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
    // requestRebind schedules executeBindings through ViewDataBinding, which then consumes the 0x1
    // set above.
    requestRebind();
  }
}
