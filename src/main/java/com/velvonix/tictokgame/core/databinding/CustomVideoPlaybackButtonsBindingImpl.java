/*
 * Builds the playback-button binding by mapping a FrameLayout root and two ImageButtons into a
 * three-slot array. It has no variables, and its rebind pass only clears the dirty flag. The
 * public constructor finds the buttons by id. The array constructor casts them into fields, clears
 * the root's tag and calls invalidateAll to schedule that pass.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class CustomVideoPlaybackButtonsBindingImpl extends CustomVideoPlaybackButtonsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id mapped to 1 supplies playButton and the id mapped to 2 supplies pauseButton, as the
    // super call shows.
    sViewsWithIds.put(R.id.S0, 1);
    sViewsWithIds.put(R.id.R0, 2);
  }

  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public CustomVideoPlaybackButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CustomVideoPlaybackButtonsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 comes first because the base constructor takes the pause button before the play
    // button.
    super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[2], (android.widget.ImageButton) bindings[1]);
    // initialize components
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is ignored and still reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag is the whole pass; hasPendingBindings then returns
      // false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
