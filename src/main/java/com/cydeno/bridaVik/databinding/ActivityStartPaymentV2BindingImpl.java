/*
 * Concrete binding for the nine-view layout. mapBindings puts the root in slot 0 and the eight
 * views found through sViewsWithIds in slots 1 to 8, and the constructor casts each slot into a
 * base field. The ViewStub in slot 1 is wrapped in a ViewStubProxy that is linked to this binding.
 * With no variables or observed fields, executeBindings only clears the dirty bit and forwards
 * execution to the stub's binding once one exists.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.bridaVik.R;

@SuppressWarnings("unchecked")
public class ActivityStartPaymentV2BindingImpl extends ActivityStartPaymentV2Binding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its array slot; the count of 9 passed to mapBindings is these eight slots
    // plus the root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v6, 1);
    sViewsWithIds.put(R.id.h5, 2);
    sViewsWithIds.put(R.id.g5, 3);
    sViewsWithIds.put(R.id.d3, 4);
    sViewsWithIds.put(R.id.B6, 5);
    sViewsWithIds.put(R.id.A6, 6);
    sViewsWithIds.put(R.id.C6, 7);
    sViewsWithIds.put(R.id.e3, 8);
  }

  public long mDirtyFlags = -1L;

  public ActivityStartPaymentV2BindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityStartPaymentV2BindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        ,(Group) bindings[4]
        ,(Group) bindings[8]
        ,(ProgressBar) bindings[3]
        ,(View) bindings[2]
        ,(ConstraintLayout) bindings[0]
        ,new ViewStubProxy((ViewStub) bindings[1])
        ,(ImageView) bindings[6]
        ,(View) bindings[5]
        ,(TextView) bindings[7]
        );
    this.rootLayout.setTag(null);
    // Lets the proxy refer back to this binding when the stub inflates later.
    this.viewStub.setContainingBinding(this);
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
    // This layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
}

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The bit is cleared before the stub's bindings run, so a rebind requested during them is
        // not lost.
        mDirtyFlags = 0L;
    }
    // The stub's binding only exists once the stub has been inflated.
    if (this.viewStub.getBinding() != null) {
        ViewDataBinding.executeBindingsOn(this.viewStub.getBinding());
    }
  }
}
