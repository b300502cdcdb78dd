/*
 * Binds a FrameLayout root that holds two view stubs and has no variables or observed fields of
 * its own. Its dirty mask only marks that a pass is due. executeBindings clears the mask and runs
 * the binding of each stub that has been inflated, skipping any that has not.
 */
package com.cydeno.baazi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.baazi.R;

public class ManiaResultBenefitsStripBindingImpl extends ManiaResultBenefitsStripBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so only the two stub ids are mapped, to slots 1 and 2, with
    // the root at slot 0 of the three-slot array.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.S, 1);
    sViewsWithIds.put(R.id.r2, 2);
  }

  // views
  @NonNull
  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ManiaResultBenefitsStripBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ManiaResultBenefitsStripBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, new ViewStubProxy((ViewStub) bindings[1]),
        new ViewStubProxy((ViewStub) bindings[2])
    );
    // Both proxies are given their containing binding here, before invalidateAll requests the
    // first pass.
    this.benefitsStub.setContainingBinding(this);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.benefitsAltStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // getBinding() is null until the stub inflates, and the check keeps null from reaching
    // executeBindingsOn.
    if (this.benefitsStub.getBinding() != null) {
      executeBindingsOn(this.benefitsStub.getBinding());
    }
    if (this.benefitsAltStub.getBinding() != null) {
      executeBindingsOn(this.benefitsAltStub.getBinding());
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own mask is checked, so pending work inside an inflated stub binding is
    // not reported.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The mask is set without reaching into the stub bindings; they are refreshed only when
      // executeBindings runs them.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the local field count is 0 and nothing is observed.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
