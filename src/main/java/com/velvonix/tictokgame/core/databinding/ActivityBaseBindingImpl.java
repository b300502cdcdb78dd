/*
 * Concrete binding for the base activity layout. Static tables tell mapBindings where each view
 * lands in a five-slot array. The constructor casts those slots into the fields and links the
 * included progress binding and both stubs. A dirty-flag word guarded by synchronized(this)
 * records whether a rebind is due. invalidateAll and onFieldChange set those flags,
 * executeBindings clears them, and each forwards work to the progress binding and any inflated
 * stub binding.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The view in slot 0 contains the "progress_view" include, built from R.layout.l2, whose
    // binding lands in slot 1; the id entries below fill slots 2, 3 and 4, which the constructor
    // reads as the content frame and the network and server error stubs.
    sIncludes.setIncludes(0, new String[] {"progress_view"}, new int[] {1}, new int[] {R.layout.l2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.r0, 2);
    sViewsWithIds.put(R.id.y8, 3);
    sViewsWithIds.put(R.id.A8, 4);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 2, and
   * executeBindings returns it to 0.
   */
  public long mDirtyFlags = -1L;

  public ActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Exactly one observed field: the progress binding, which onFieldChange receives as
    // localFieldId 0.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[0]
        , (ProgressViewBinding) bindings[1]
        , new ViewStubProxy((ViewStub) bindings[3])
        , new ViewStubProxy((ViewStub) bindings[4])
        );
    this.mainContainer.setTag( null);
    setContainedBinding(progressView);
    this.networkErrorStub.setContainingBinding(this);
    this.serverErrorStub.setContainingBinding(this);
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
    if (progressView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned outright rather than OR-ed; executeBindings never reads individual bits, so any
        // nonzero value simply means a rebind is due.
        mDirtyFlags = 2L;
    }
    progressView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onProgressViewChanged((ProgressViewBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onProgressViewChanged(ProgressViewBinding ProgressView, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1. Example: after construction the flags are
    // 2, such a change makes them 2 | 1 = 3, and hasPendingBindings stays true until
    // executeBindings.
    if (fieldId == BR._all) {
          synchronized(this) {
                mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Cleared under the lock before the children run, so a change reported during this pass
        // sets a new bit and keeps the binding pending.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(progressView);
    // the error stubs only carry a binding once they have been inflated
    if (networkErrorStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(networkErrorStub.getBinding());
    }
    if (serverErrorStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(serverErrorStub.getBinding());
    }
  }

}
