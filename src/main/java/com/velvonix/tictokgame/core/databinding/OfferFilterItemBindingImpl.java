/*
 * Binds R.layout.e2, whose root is itself the text view. With no id table, mapBindings fills a
 * one-slot array with just the root. The rebind cycle is kept but carries no expressions, so each
 * executeBindings pass only clears the dirty flag that invalidateAll set.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public class OfferFilterItemBindingImpl extends OfferFilterItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // A null table means no view is located by id; only the root is mapped.
    sViewsWithIds = null;
  }

  /**
   * Starting at -1 keeps hasPendingBindings true until the first executeBindings pass.
   */
  public long mDirtyFlags = -1L;

  public OfferFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, holding the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public OfferFilterItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is the root, cast to CydenoTextView.
    super(bindingComponent, root, 0, (CydenoTextView) bindings[0]);
    // initialize components
    tvOfferFilter.setTag(null);
    setRootTag(root);
    // Schedules the first pass; that pass binds nothing and only clears mDirtyFlags.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // The count passed up is 0, so no observable field is registered and no change can trigger a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
