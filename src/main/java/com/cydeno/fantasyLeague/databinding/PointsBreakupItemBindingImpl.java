/*
 * Binds one points breakup item layout: mapBindings collects its five views, and the constructor
 * hands four of them to the superclass and keeps the root ConstraintLayout in mboundView0.
 * executeBindings sets no content and only clears the dirty flags, so the binding serves as typed
 * view references. invalidateAll and hasPendingBindings still track a single flag bit.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class PointsBreakupItemBindingImpl extends PointsBreakupItemBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // All four child views are found by id; slot 0, the root, is the only slot left to the
    // layout's binding tag.
    sViewsWithIds.put(R.id.breakupGuideline, 3);
    sViewsWithIds.put(R.id.breakupDivider, 4);
    sViewsWithIds.put(R.id.breakupLabel, 1);
    sViewsWithIds.put(R.id.breakupValue, 2);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PointsBreakupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PointsBreakupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
        );
    // The root is cast here rather than passed to the superclass; its tag is cleared before
    // setRootTag attaches this binding to it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flags without reading them, so hasPendingBindings turns false after the first
    // pass and no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit is set at first; invalidateAll in the constructor lowers it to 0x1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
