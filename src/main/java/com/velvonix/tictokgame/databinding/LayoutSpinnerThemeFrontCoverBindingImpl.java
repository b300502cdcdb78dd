/*
 * Finds the layout's single AppCompatImageView at slot 0 of a one-slot bindings array and stores
 * it in the parent's field. No view property is bound, so the dirty flag only tracks state: -1 at
 * start, 1 after invalidateAll(), 0 once executeBindings() has run.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutSpinnerThemeFrontCoverBindingImpl extends LayoutSpinnerThemeFrontCoverBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Null, so mapBindings places only views found by tag; no view is looked up by id.
   */
  @Nullable
  public static final SparseIntArray viewIdIndexes = null;

  // dirty flag
  public long mDirtyFlags = -1L;

  public LayoutSpinnerThemeFrontCoverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexes));
  }

  public LayoutSpinnerThemeFrontCoverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
        );
    // Clears the tag that let mapping find the view, then setRootTag stores this binding on the
    // root view.
    this.ivSpinnerTopFrontCover.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind; the pass that follows only zeroes it.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so the only work is resetting the flags; hasPendingBindings() then reports no pending
    // changes.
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
    return false;
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
      return true;
  }
}
