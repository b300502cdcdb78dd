/*
 * Builds the row binding from a six-slot view array: slot 0 is rootLayout, and the five id-mapped
 * views fill slots 1 through 5. No data is bound, so the dirty-flag cycle only records that the
 * first rebind has run. The constructor's invalidateAll sets 0x1, and executeBindings clears it
 * under the lock, after which hasPendingBindings reports false.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class RefundsBottomSheetItemBindingImpl extends RefundsBottomSheetItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers must agree with the constructor casts: 1 is the Guideline, 2 the ImageView,
    // 3 trailingText, 4 description and 5 titleText.
    sViewsWithIds.put(R.id.W8, 1);
    sViewsWithIds.put(R.id.s4, 2);
    sViewsWithIds.put(R.id.T8, 3);
    sViewsWithIds.put(R.id.T1, 4);
    sViewsWithIds.put(R.id.w, 5);
  }

  public RefundsBottomSheetItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public RefundsBottomSheetItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CydenoTextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (CydenoTextView) bindings[4]
        , (ImageView) bindings[2]
        , (CydenoTextView) bindings[3]
        , (Guideline) bindings[1]
        );
    // Only the root's tag is cleared, since the five children were matched through sViewsWithIds.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id without storing anything, because this binding holds no variable
    // fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
