/*
 * Binds a top bar layout that has several root views, given as an array, and applies fonts to its
 * two text views. mapBindings fills three slots with the image, text and badge views, whose tags
 * are then cleared before every root is tagged with this binding. The data variable is stored
 * through setVariable and setData. executeBindings reacts only to bit 0x2, which invalidateAll
 * sets, giving the text MEDIUM weight and the badge BOLD weight via setSairaFont.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.data.model.ActivityAreaModel;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class NewItemTopBarBindingImpl extends NewItemTopBarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public long mDirtyFlags = -1L;

  public NewItemTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public NewItemTopBarBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0, (ImageView) bindings[0], (CydenoTextView) bindings[1], (CydenoTextView) bindings[2]);
    this.ivTopBar.setTag(null);
    this.tvTopBar.setTag(null);
    this.tvTopBarBadge.setTag(null);
    this.setRootTag(roots);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the BR.data id is accepted; any other id returns false so the caller knows it was not
    // handled here.
    if (BR.data == variableId) {
      setData((ActivityAreaModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable ActivityAreaModel Data) {
    this.mData = Data;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared under the lock, so rebind requests made while the fonts are
      // applied are kept for the next pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewUtilsKt.setSairaFont(this.tvTopBar, TextWeight.MEDIUM, false);
      TextViewUtilsKt.setSairaFont(this.tvTopBarBadge, TextWeight.BOLD, true);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    this.requestRebind();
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

}
