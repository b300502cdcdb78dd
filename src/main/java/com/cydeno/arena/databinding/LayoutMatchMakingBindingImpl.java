/*
 * Binds the match making layout. mapBindings fills four slots, the views go to the base
 * constructor, and executeBindings loads three remote backgrounds by fixed asset path into
 * circleImage, backgroundImage and versusImage. invalidateAll sets dirty bit 0 and requests a
 * rebind. executeBindings reads and clears the flags under the lock and loads the images only when
 * bit 0 is set.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;

public class LayoutMatchMakingBindingImpl extends LayoutMatchMakingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * null, so no view is looked up by id and all four views come from slots 0 to 3.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public LayoutMatchMakingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutMatchMakingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] ids) {
    // Slot 1 is backgroundImage and slot 2 is circleImage, which is not the order of the
    // constructor parameters.
    super(bindingComponent, root, 0, (ConstraintLayout) ids[0], (ImageView) ids[2], (ImageView) ids[1], (ImageView) ids[3]);
    // All four views, including the root, have their tags cleared.
    this.userContainer.setTag(null);
    this.circleImage.setTag(null);
    this.backgroundImage.setTag(null);
    this.versusImage.setTag(null);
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
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Clearing inside the lock lets a concurrent invalidateAll remain set for the next pass
      // instead of being lost.
      this.mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Each call passes null for its last two arguments. The paths are fixed, so every instance
      // loads the same three images.
      EvnoRenViewExtensionsKt.setRemoteBackground(this.circleImage, "no_land_support/circular_center_mm.webp", null, null);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.backgroundImage, "no_land_support/bg_match_making_circular.webp", null, null);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.versusImage, "no_land_support/versus_icon_mm.webp", null, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        // Stays true until executeBindings clears the flags.
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag, so it is assigned rather than ORed in.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
