/*
 * Concrete binding for the payment status bottom sheet. mapBindings fills a nine-slot array: slot
 * 0 is a ConstraintLayout kept in mboundView0, and sViewsWithIds sends eight view ids to slots 1
 * to 8, which the array constructor casts into the parent's fields. No expressions are bound, so
 * after invalidateAll schedules the first rebind, executeBindings only clears the dirty flag.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class PaymentStatusBottomSheetBindingImpl extends PaymentStatusBottomSheetBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The values are slot indexes, not ids. The view with id R.id.T8 lands in slot 1 and becomes
    // info, and R.id.O0 lands in slot 2 and becomes card.
    sViewsWithIds.put(R.id.T8, 1);
    sViewsWithIds.put(R.id.O0, 2);
    sViewsWithIds.put(R.id.D3, 3);
    sViewsWithIds.put(R.id.s8, 4);
    sViewsWithIds.put(R.id.S1, 5);
    sViewsWithIds.put(R.id.G3, 6);
    sViewsWithIds.put(R.id.J3, 7);
    sViewsWithIds.put(R.id.I1, 8);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PaymentStatusBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 covers slot 0 plus the eight id-mapped slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public PaymentStatusBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Slot 0 is the only slot not filled through sViewsWithIds, and it is the only view whose tag
    // is reset here.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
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
