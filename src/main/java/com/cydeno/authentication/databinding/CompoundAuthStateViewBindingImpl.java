/*
 * Binds a FrameLayout root that holds one ViewStub, and forwards rebinds to the stub's content
 * once that content exists. mapBindings fills two slots: the FrameLayout at slot 0 and the stub at
 * slot 1, found by id. The stub is wrapped in a ViewStubProxy and registered with this binding as
 * its container. executeBindings clears the dirty flag and then runs the child binding, but only
 * if the stub has already been inflated.
 */
package com.cydeno.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.authentication.R;

public class CompoundAuthStateViewBindingImpl extends CompoundAuthStateViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f, 1);
    }
    @NonNull
    public final FrameLayout frameLayout;

    public CompoundAuthStateViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots are needed: the root frame at slot 0 and the stub at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CompoundAuthStateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[1])
            );
        // This registers this binding as the proxy's container before any inflation can happen, so
        // the stub's later binding has a parent.
        this.stubProxy.setContainingBinding(this);
        // frameLayout is assigned here rather than in the parent class, because only this subclass
        // declares it; being final, it must be set in this constructor.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x1 in mDirtyFlags and requests the first rebind, which also reaches the stub if
        // it is inflated by then.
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
        // the stub's binding exists only once the stub has been inflated
        if (stubProxy.getBinding() != null) {
            // executeBindingsOn runs the child's pending bindings now, so the stub's content is
            // current when this call returns.
            executeBindingsOn(stubProxy.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
