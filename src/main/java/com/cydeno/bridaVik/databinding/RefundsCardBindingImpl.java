/*
 * Builds the refund card binding from a fourteen-slot array that mapBindings fills using thirteen
 * ids plus the root at slot 0. The ViewStub in slot 11 is wrapped in a ViewStubProxy and
 * registered with setContainingBinding, so the proxy knows its owning binding when the stub
 * inflates. executeBindings clears mDirtyFlags under the lock. Then, if the stub has produced a
 * binding, it also runs that child's pending bindings; otherwise it binds nothing itself.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class RefundsCardBindingImpl extends RefundsCardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers match the constructor casts. For example, slot 11 is the ViewStub, 12 the
    // Barrier and 13 the divider view.
    sViewsWithIds.put(R.id.j3, 1);
    sViewsWithIds.put(R.id.k3, 2);
    sViewsWithIds.put(R.id.s4, 3);
    sViewsWithIds.put(R.id.i7, 4);
    sViewsWithIds.put(R.id.T8, 5);
    sViewsWithIds.put(R.id.T1, 6);
    sViewsWithIds.put(R.id.Ya, 7);
    sViewsWithIds.put(R.id.w, 8);
    sViewsWithIds.put(R.id.l8, 9);
    sViewsWithIds.put(R.id.w5, 10);
    sViewsWithIds.put(R.id.X0, 11);
    sViewsWithIds.put(R.id.p0, 12);
    sViewsWithIds.put(R.id.t0, 13);
  }

  public RefundsCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public RefundsCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CydenoTextView) bindings[8]
        , (Barrier) bindings[12]
        , (View) bindings[13]
        , new ViewStubProxy((ViewStub) bindings[11])
        , (ConstraintLayout) bindings[0]
        , (CydenoTextView) bindings[6]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (ImageView) bindings[3]
        , (CydenoTextView) bindings[10]
        , (CydenoTextView) bindings[4]
        , (CydenoTextView) bindings[9]
        , (CydenoTextView) bindings[5]
        , (CydenoTextView) bindings[7]
        );
    // Registers this binding as the proxy's owner, which the proxy relies on when the stub
    // inflates.
    this.dropDownStub.setContainingBinding(this);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No flag is tested: the flags are cleared and the stub step runs on every pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Rebind the stub's layout once it has been inflated
    if (this.dropDownStub.getBinding() != null) {
      // executeBindingsOn runs the child binding's pending work immediately, so the drop-down
      // content stays in step with each pass of this card.
      executeBindingsOn(this.dropDownStub.getBinding());
    }
  }
}
