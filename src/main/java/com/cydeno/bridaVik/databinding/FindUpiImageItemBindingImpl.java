/*
 * Concrete image-row binding with no variables or expressions; it only tracks whether a pass is
 * pending. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings just clears the
 * flags. As a result hasPendingBindings turns false after the first pass, and nothing is pushed to
 * the image view.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class FindUpiImageItemBindingImpl extends FindUpiImageItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long dirtyFlags = -1L;

  public FindUpiImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public FindUpiImageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[0]
        );
    // bindings[0] is the root, so imageView is the root view itself; its layout tag is cleared
    // here.
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every id as handled and stores nothing.
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing is all a pass does, which ends the pending state that invalidateAll started.
      this.dirtyFlags = 0;
    }
  }
}
