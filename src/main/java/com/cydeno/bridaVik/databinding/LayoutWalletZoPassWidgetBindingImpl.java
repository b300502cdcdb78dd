/*
 * Composes the wallet pass widget from two included layouts and has no bindings of its own, so it
 * forwards each step to the child bindings. The constructor maps three slots, with the root at 0
 * and the included bindings at 1 and 2, and registers both children with setContainedBinding.
 * invalidateAll, executeBindings and hasPendingBindings each cover this object's flags and both
 * children. onFieldChange turns a child's change notice into a dirty bit here.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutWalletZoPassWidgetBindingImpl extends LayoutWalletZoPassWidgetBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Size 3 matches the count given to mapBindings. The includes sit inside the slot 0 view, with
    // the unsubscribed layout taking slot 1 and the subscribed user layout taking slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(
        0,
        new String[] {"layout_zo_pass_unsubscribed", "layout_zo_pass_subscribed_user"},
        new int[] {1, 2},
        new int[] {com.cydeno.bridaVik.R.layout.layout_zo_pass_unsubscribed, com.cydeno.bridaVik.R.layout.layout_zo_pass_subscribed_user});
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public LayoutWalletZoPassWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LayoutWalletZoPassWidgetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 covers the two children, which onFieldChange numbers 0 for the
    // unsubscribed binding and 1 for the subscribed user binding.
    super(bindingComponent, root, 2
        , (com.cydeno.bridaVik.databinding.LayoutZoPassSubscribedUserBinding) bindings[2]
        , (com.cydeno.bridaVik.databinding.LayoutZoPassUnsubscribedBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Contained children route their rebind requests to this binding rather than scheduling their
    // own.
    setContainedBinding(this.subscribedUserBinding);
    setContainedBinding(this.unsubscribedBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Only the children have work to do. The unsubscribed binding runs first, then the subscribed
    // user one, and each does nothing unless it has pending bindings.
    executeBindingsOn(unsubscribedBinding);
    executeBindingsOn(subscribedUserBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (unsubscribedBinding.hasPendingBindings()) {
        return true;
    }
    if (subscribedUserBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 sits above bits 0x1 and 0x2, which track the children, and keeps
        // hasPendingBindings true until the next executeBindings clears it.
        mDirtyFlags = 0x4L;
    }
    unsubscribedBinding.invalidateAll();
    subscribedUserBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onUnsubscribedChanged((com.cydeno.bridaVik.databinding.LayoutZoPassUnsubscribedBinding) object, fieldId);
      case 1 :
        return onSubscribedUserChanged((com.cydeno.bridaVik.databinding.LayoutZoPassSubscribedUserBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onUnsubscribedChanged(com.cydeno.bridaVik.databinding.LayoutZoPassUnsubscribedBinding UnsubscribedBinding1, int fieldId) {
    if (fieldId == com.cydeno.bridaVik.BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  public final boolean onSubscribedUserChanged(com.cydeno.bridaVik.databinding.LayoutZoPassSubscribedUserBinding SubscribedUserBinding1, int fieldId) {
    if (fieldId == com.cydeno.bridaVik.BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
