/*
 * Concrete binding for a layout whose root is a FrameLayout. It has no variables or expressions,
 * so a pass only clears the pending flag. invalidateAll sets 0x1 and requests a rebind, and
 * hasPendingBindings stays true until that pass runs.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAddCashParentBindingImpl extends FragmentAddCashParentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long dirtyFlags = -1L;

  public FragmentAddCashParentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public FragmentAddCashParentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // mapBindings was asked for one slot, so bindings[0] is the root and frameLayout is that root.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    this.frameLayout.setTag(null);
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
      // Reports any id as handled and stores nothing.
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing is all a pass does; no view is touched.
      this.dirtyFlags = 0;
    }
  }
}
