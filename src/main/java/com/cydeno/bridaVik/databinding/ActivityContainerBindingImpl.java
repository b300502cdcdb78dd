/*
 * Concrete binding for a layout whose only bound view is its root FrameLayout. The root-only
 * constructor has mapBindings walk the view tree into a one-slot array, and the array constructor
 * hands slot 0 up as containerLayout. Binding state is a single dirty bit: invalidateAll sets it
 * and schedules a rebind, hasPendingBindings reports it, and executeBindings just clears it
 * because nothing is bound.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityContainerBindingImpl extends ActivityContainerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ActivityContainerBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ActivityContainerBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        ,(FrameLayout) bindings[0]
        );
    // Clears the tag mapBindings used to find the root, then setRootTag marks the root with this
    // binding.
    this.containerLayout.setTag(null);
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
    // This layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
        default:
            // The local field count is 0, so no field change is ever handled here.
            return false;
    }
}

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound; only the flag state is reset.
        mDirtyFlags = 0L;
    }
  }
}
