/*
 * Concrete binding for a layout that includes one child layout. sIncludes tells mapBindings to
 * bind the include into slot 1, and the constructor registers it through setContainedBinding so
 * its changes reach this binding as observed field 0. The dirty state uses two bits: 0x1 marks a
 * change reported by the include and 0x2 a full invalidation. invalidateAll and hasPendingBindings
 * cascade into the include, and executeBindings clears the bits and runs the include's bindings,
 * since this layout binds nothing of its own.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.BR;
import com.cydeno.bridaVik.R;

@SuppressWarnings("unchecked")
public class AddCashAmountViewBindingImpl extends AddCashAmountViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are eight slots: the root, the include and six views by id. Index 0 is the root view
    // that holds the include, and slot 1 is where the include's binding lands.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"add_cash_offer_expiry_layout"},
        new int[] {1},
        new int[] {R.layout.add_cash_offer_expiry_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.i, 2);
    sViewsWithIds.put(R.id.W4, 3);
    sViewsWithIds.put(R.id.o7, 4);
    sViewsWithIds.put(R.id.L6, 5);
    sViewsWithIds.put(R.id.k, 6);
    sViewsWithIds.put(R.id.h, 7);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public AddCashAmountViewBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public AddCashAmountViewBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The local field count is 1 because the included binding is observed as field 0.
    super(bindingComponent, root, 1
        ,(FrameLayout) bindings[7]
        ,(FrameLayout) bindings[2]
        ,(RecyclerView) bindings[6]
        ,(View) bindings[3]
        ,(AddCashOfferExpiryLayoutBinding) bindings[1]
        ,(CydenoTextView) bindings[5]
        ,(View) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.offerExpiryLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating only this binding would leave the include's views stale; the cascade marks both
    // for the next rebind.
    offerExpiryLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (offerExpiryLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeOfferExpiryLayout((AddCashOfferExpiryLayoutBinding) object, fieldId);
        default:
            return false;
    }
}
  /**
   * Only field BR._all of the include sets bit 0x1. Any other field id is ignored and returns false.
   */
  public final boolean onChangeOfferExpiryLayout(final AddCashOfferExpiryLayoutBinding OfferExpiryLayout, final int fieldId) {
    if (fieldId == BR._all) {
        synchronized (this) {
            // Or-ing keeps a pending 0x2 invalidation set alongside the include's bit.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // Runs the include's pending bindings now, inside this pass.
    ViewDataBinding.executeBindingsOn(this.offerExpiryLayout);
  }
}
