/*
 * Builds the progress binding from an array of root views and binds nothing. With viewIndices
 * null, mapBindings fills both slots from binding tags. executeBindings has no expressions, so a
 * rebind only clears dirtyFlags and hasPendingBindings turns false.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLiveopsProgressBindingImpl extends ItemLiveopsProgressBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIndices;

  public long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIndices = null;
  }

  public ItemLiveopsProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // The View[] form of mapBindings scans every root; 2 is the slot count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIndices));
  }

  public ItemLiveopsProgressBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // root[0] becomes the binding's root; slot 0 is the bar and slot 1 its text.
    super(bindingComponent, root[0], 0, (android.widget.ProgressBar) bindings[0], (com.velvonix.tictokgame.core.StrokeTextView) bindings[1]);
    this.progressBar.setTag(null);
    this.progressText.setTag(null);
    // Tags every root with this binding, so any of them resolves back to it.
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
