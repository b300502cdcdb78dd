/*
 * Builds the asset list row binding from one root view by casting the slots of a 6-entry mapped
 * array into the base fields. invalidateAll() at the end of construction sets bit 0 of mDirtyFlags
 * and requests a rebind. The next executeBindings pass clears the flags and loads the delete icon
 * because bit 0 is set. setVariable and onFieldChange bind nothing.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class LayoutItemAssetManagerBindingImpl extends LayoutItemAssetManagerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // pending rebind flags; bit 0 requests a full rebind
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 (clContainer and ivDelete) are not listed; they are reached through tags that
    // the constructor resets to null.
    sViewsWithIds.put(R.id.tv_game_name, 2);
    sViewsWithIds.put(R.id.iv_game_icon, 3);
    sViewsWithIds.put(R.id.tv_last_played_on, 4);
    sViewsWithIds.put(R.id.tv_game_size, 5);
  }

  public LayoutItemAssetManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count is 6, covering indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LayoutItemAssetManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // ivGameIcon is read from slot 3 and tvGameName from slot 2, matching the ids mapped above.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (CydenoTextView) bindings[2], (CydenoTextView) bindings[5]
        , (CydenoTextView) bindings[4]);
    clContainer.setTag(null);
    ivDelete.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which loads the delete icon.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never reports a change.
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final @Nullable Object variable) {
    // Accepts any id without storing its value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a invalidateAll() call during the pass is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The delete icon loads only on the first pass and after each invalidateAll(). Later passes with cleared
    // flags leave it as is.
    if ((dirtyFlags & 0x1L) != 0) {
      EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivDelete, "no_land_support/ic_delete.png", null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings clears mDirtyFlags, which starts at -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 remains set, and that is the bit executeBindings tests.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
