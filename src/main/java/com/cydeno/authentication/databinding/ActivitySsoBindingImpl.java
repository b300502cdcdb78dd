/*
 * Builds the SSO screen binding. mapBindings places the root in slot 0 and six id-mapped views in
 * slots 1 to 6 of a 7-entry array. The constructor casts them into the parent's fields and wraps
 * the ViewStub in slot 6 in a ViewStubProxy. Nothing is bound from data; a pass clears mDirtyFlags
 * and forwards to the stub's binding once it exists.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySsoBindingImpl extends ActivitySsoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.g goes to slot 4 and is cast to AuthStateCompoundView, and R.id.b goes
        // to slot 6, the stub.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.authentication.R.id.j, 1);
        sViewsWithIds.put(com.cydeno.authentication.R.id.q, 2);
        sViewsWithIds.put(com.cydeno.authentication.R.id.i2, 3);
        sViewsWithIds.put(com.cydeno.authentication.R.id.g, 4);
        sViewsWithIds.put(com.cydeno.authentication.R.id.u2, 5);
        sViewsWithIds.put(com.cydeno.authentication.R.id.b, 6);
    }

    public ActivitySsoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySsoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (com.cydeno.authentication.auth.compoundViews.AuthStateCompoundView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.authentication.auth.manageSSO.SSOListView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Links the proxy to this binding so that a binding made on inflation can attach to it.
        this.stubProxy.setContainingBinding(this);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, replacing the all-ones initial value.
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
        // Skipped while the stub is not inflated, since getBinding is null until then.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
