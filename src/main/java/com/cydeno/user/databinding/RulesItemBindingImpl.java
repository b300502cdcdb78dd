/*
 * Concrete rules item binding that locates the views, fills the base fields and tracks one dirty
 * bit. The one-view constructor has mapBindings fill a five-slot array: slot 0 is the root and
 * slots 1 to 4 are found by id through sViewsWithIds. The array constructor then casts the slots
 * into the base fields and schedules a first pass. That pass changes no view, because
 * executeBindings only clears mDirtyFlags.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

public class RulesItemBindingImpl extends RulesItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.l0, 1);
    sViewsWithIds.put(R.id.k0, 2);
    sViewsWithIds.put(R.id.t2, 3);
    sViewsWithIds.put(R.id.D, 4);
  }

  /**
   * Starts at -1, every bit set, and invalidateAll in the constructor narrows it to 0x1; either
   * way hasPendingBindings is true until executeBindings zeroes it.
   */
  public long mDirtyFlags = -1L;

  public RulesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public RulesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 4 becomes titleText, 2 icon, 1 iconBg, 0
    // rootLayout and 3 subtitleText.
    super(bindingComponent, root, 0
        , (CydenoTextView) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (View) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (CydenoTextView) bindings[3]
        );
    // Removes the binding tag from the root so that tag is free for other use.
    this.rootLayout.setTag(null);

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

  /**
   * Accepts any id but keeps nothing, as no variable field exists here.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

}
