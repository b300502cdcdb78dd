/*
 * Concrete binding for that player item with no variables. The constructor maps a four-slot array,
 * passes the views to the superclass and invalidates. The first executeBindings then applies a
 * fixed background to the player text view. Later passes do nothing until invalidateAll sets the
 * 0x1 bit again.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.zoplay.entertainment.R;

public class ItemCallBreakTutPlayerBindingImpl extends ItemCallBreakTutPlayerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // ivPlayer and vBgPlayer are found by id into slots 3 and 2; slots 0 and 1 hold the root and
    // tvPlayer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vBgPlayer, 2);
    sViewsWithIds.put(R.id.ivPlayer, 3);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ItemCallBreakTutPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemCallBreakTutPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
        , (android.view.View) bindings[2]
    );
    clRoot.setTag(null);
    tvPlayer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock means an invalidateAll arriving after this point is kept
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x1, so the background is set once; a second pass
    // reads 0 and skips it.
    if ((dirtyFlags & 0x1L) != 0) {
      EvnoRenViewExtensionsKt.setRemoteBackground(this.tvPlayer,
          "no_land_support/bg_player_name_cb_tutorial.webp", null, null);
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
