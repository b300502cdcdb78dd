/*
 * Concrete binding for the payment input layout. The view constructor asks mapBindings for a
 * seven-slot array: slots 0 to 3 come from binding tags, and sViewsWithIds sends three view ids to
 * slots 4, 5 and 6. The array constructor casts the slots into the parent's fields. The first
 * executeBindings after construction applies fonts to three text views, and later passes do
 * nothing until invalidateAll sets the flag again.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class PaymentInputViewBindingImpl extends PaymentInputViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The values are slot indexes, not ids. The view with id R.id.P4 lands in slot 4, which the
    // constructor casts to kycThresholdData.
    sViewsWithIds.put(R.id.P4, 4);
    sViewsWithIds.put(R.id.L3, 5);
    sViewsWithIds.put(R.id.Z9, 6);
  }

  public PaymentInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array length and must exceed the highest slot index, which is 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public PaymentInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not parameter order. For example, titleText takes slot 2 and tvInputTitle
    // takes slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
        , (com.cydeno.bridaVik.common.KycThresholdView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[3]
        );
    // Only the four views found through binding tags have their tags reset; the three id-mapped
    // views are left alone.
    this.inputView.setTag(null);
    this.titleText.setTag(null);
    this.tvInputTitle.setTag(null);
    this.userInputText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: invalidateAll leaves the flag at 1, so 1 & 0x1 is nonzero and the fonts are set.
    // The flag is then 0, and the next pass skips this block.
    if ((dirtyFlags & 0x1L) != 0) {
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvInputTitle, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.userInputText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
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
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
