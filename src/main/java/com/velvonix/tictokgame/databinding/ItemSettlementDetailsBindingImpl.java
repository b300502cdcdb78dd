/*
 * Fills the settlement detail fields from the views that mapBindings finds and tracks a single
 * pending flag. No variables are bound: invalidateAll marks the binding dirty at construction,
 * hasPendingBindings reports it, and executeBindings just clears it, so the views keep their
 * layout values until code sets them directly.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karumi.dexter.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ItemSettlementDetailsBindingImpl extends ItemSettlementDetailsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ItemSettlementDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root container plus the three text views keyed in the id table below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemSettlementDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are 1 title, 2 value and 3 failed, so the failed view is taken from slot 3 even though
    // it is the first view argument.
    super(bindingComponent, root, 0, (CydenoTextView) bindings[3], (CydenoTextView) bindings[1], (CydenoTextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 so the binding reports pending work until its first executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so any id is ignored and still reported as set.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The unqualified R in this file is the imported com.karumi.dexter R class, so the title id
    // comes from it. The value and failed ids use the app's R by full name.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.zoplay.entertainment.R.id.value, 2);
    sViewsWithIds.put(com.zoplay.entertainment.R.id.failed, 3);
  }
}
