/*
 * Concrete binding for the date layout, with two slots and nothing to bind. The root fills slot 0,
 * and the date text is found by id and placed in slot 1. invalidateAll sets the dirty flag to 1
 * and requests a rebind, executeBindings resets it to 0, and hasPendingBindings only reports
 * whether that flag is set.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AicDateBindingImpl extends AicDateBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public AicDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the single id in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public AicDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @Nullable Object[] bindings) {
    // Slot 1 becomes dateText; only the root's tag is cleared, because the text view is found by
    // id.
    super(bindingComponent, root, 0, (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    // No expressions exist, so a rebind changes no view and only resets the flag.
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object params, int bit) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The id maps to slot 1, which matches the bindings index the constructor reads for dateText.
    sViewsWithIds.put(com.cydeno.priviZa.R.id.f0, 1);
  }
}
