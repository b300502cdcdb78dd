/*
 * Builds the splash animation binding from an inflated tree. mapBindings uses the id table to
 * place fifteen views in slots 1 to 15 of a 16-entry array, with the root ConstraintLayout in slot
 * 0. The constructor casts each slot into the parent's fields and wraps the ViewStubs in slots 7
 * and 1 in ViewStubProxy objects. No values are bound directly: mDirtyFlags only marks that a pass
 * is due, and each pass forwards to whichever stub bindings have been inflated.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySplashAnimBindingImpl extends ActivitySplashAnimBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; every view other than the root is found by id.
        sIncludes = null;
        // For example, R.id.J0 goes to slot 7, which holds a ViewStub and becomes stubProxy, and
        // R.id.D2 goes to slot 1 and becomes secondStubProxy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.authentication.R.id.D2, 1);
        sViewsWithIds.put(com.cydeno.authentication.R.id.Z2, 2);
        sViewsWithIds.put(com.cydeno.authentication.R.id.a2, 3);
        sViewsWithIds.put(com.cydeno.authentication.R.id.Z1, 4);
        sViewsWithIds.put(com.cydeno.authentication.R.id.Y1, 5);
        sViewsWithIds.put(com.cydeno.authentication.R.id.L2, 6);
        sViewsWithIds.put(com.cydeno.authentication.R.id.J0, 7);
        sViewsWithIds.put(com.cydeno.authentication.R.id.g0, 8);
        sViewsWithIds.put(com.cydeno.authentication.R.id.M, 9);
        sViewsWithIds.put(com.cydeno.authentication.R.id.r, 10);
        sViewsWithIds.put(com.cydeno.authentication.R.id.a1, 11);
        sViewsWithIds.put(com.cydeno.authentication.R.id.m1, 12);
        sViewsWithIds.put(com.cydeno.authentication.R.id.l0, 13);
        sViewsWithIds.put(com.cydeno.authentication.R.id.n0, 14);
        sViewsWithIds.put(com.cydeno.authentication.R.id.m0, 15);
    }

    public ActivitySplashAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root plus fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivitySplashAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameters, not slot order; slot 0 is
        // passed as rootLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        // Gives each proxy this binding as its container, which the proxy uses when its stub is
        // inflated.
        this.stubProxy.setContainingBinding(this);
        this.rootLayout.setTag(null);
        this.secondStubProxy.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1.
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
        // The flags are cleared without being copied, since no value depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so an uninflated stub is skipped.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
        // The two stubs are checked independently, so one may run while the other is skipped.
        if (secondStubProxy.getBinding() != null) {
            executeBindingsOn(secondStubProxy.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
