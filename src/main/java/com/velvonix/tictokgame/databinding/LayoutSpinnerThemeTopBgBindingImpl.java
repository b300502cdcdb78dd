/*
 * Wraps a layout with one AppCompatImageView, taken from bindings[0] and kept in the parent's
 * field. The binding has no expressions, variables or observed fields. mDirtyFlags starts at -1,
 * is set to 1 by invalidateAll() and is cleared by executeBindings(), and it affects only what
 * hasPendingBindings() returns.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutSpinnerThemeTopBgBindingImpl extends LayoutSpinnerThemeTopBgBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdIndexes = null;

  // dirty flag
  public long mDirtyFlags = -1L;

  public LayoutSpinnerThemeTopBgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 1 is the number of binding slots. Because both the included-layouts table and the id table
    // are null, the view must be found by its tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexes));
  }

  public LayoutSpinnerThemeTopBgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
        );
    // Clears the tag that mapping used to find the view.
    this.ivThemeTopBg.setTag(null);
    setRootTag(root);
    // Starts fully dirty, like every binding here, even though executeBindings() updates no view.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // With no expressions, clearing the flags is all that happens. hasPendingBindings() stays false until invalidateAll() sets
    // them again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered (the local field count is 0), so this always reports no change.
    return false;
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
      return true;
  }
}
