/*
 * Binds the row layout, which has no binding expressions: the three child views are found by id
 * and only the root carries a tag. Construction still sets the dirty bit and schedules a rebind,
 * but executeBindings only clears that bit. The views therefore keep their layout values until
 * other code changes them.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class NonWithdrawalStreakBottomSheetItemBindingImpl extends NonWithdrawalStreakBottomSheetItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot of the four-slot array: 1 image, 2 text, 3 divider line; slot 0 is
    // the root.
    sViewsWithIds.put(R.id.g4, 1);
    sViewsWithIds.put(R.id.o8, 2);
    sViewsWithIds.put(R.id.d2, 3);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public NonWithdrawalStreakBottomSheetItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public NonWithdrawalStreakBottomSheetItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[3], (ImageView) bindings[1], (CydenoTextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Only the root had a tag to clear, because the children were found by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void executeBindings() {
    // Nothing is bound here, so a pass only consumes the dirty bit, after which hasPendingBindings
    // returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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

}
