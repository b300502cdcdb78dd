/*
 * Fills the refund cards list binding from a three-slot view array. Slot 0, the root, becomes
 * refundCardParent, and the two id-mapped views fill description and refundListContainer. No data
 * is bound. The dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only
 * tracks whether the first rebind has run.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class RefundCardsListLayoutBindingImpl extends RefundCardsListLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slots must line up with the casts in the constructor: slot 1 is cast to a
    // CydenoTextView for description, and slot 2 to a LinearLayoutCompat for refundListContainer.
    sViewsWithIds.put(R.id.T1, 1);
    sViewsWithIds.put(R.id.g7, 2);
  }

  public RefundCardsListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public RefundCardsListLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CydenoTextView) bindings[1]
        , (LinearLayoutCompat) bindings[2]
        , (LinearLayoutCompat) bindings[0]
        );
    // The root doubles as refundCardParent, so no separate rootLayout field is kept. Its tag is
    // cleared through that field after mapping.
    this.refundCardParent.setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
