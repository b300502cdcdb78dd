/*
 * Binds the video layout. The root sits in slot 0 and the other three views are found by id in
 * slots 1 to 3. Nothing is bound from data, so the dirty flags only track whether a pass has run
 * since the last invalidateAll(). The flags are read and written under the instance lock.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.zoplay.entertainment.R;

public class BootVideoBindingImpl extends BootVideoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playerView, 1);
    sViewsWithIds.put(R.id.muteUnMuteView, 2);
    sViewsWithIds.put(R.id.playerViewBottomColor, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;

  public BootVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 slots are the root plus three views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public BootVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, so onFieldChange never has a change to handle.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (PlayerView) bindings[1]
        , (View) bindings[3]);
    // The root is kept here because the parent class has no field for it. Its tag is cleared, and
    // setRootTag then links it to this binding.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The 0x1 set here only makes hasPendingBindings() report pending work until the first executeBindings() pass.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no views to update, the pass only clears the flags. Without this, hasPendingBindings()
    // would keep returning true.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
