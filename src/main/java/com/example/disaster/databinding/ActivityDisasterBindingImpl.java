/*
 * Builds the disaster activity binding from an inflated view tree and tracks whether it needs a
 * rebind. The two-argument constructor has mapBindings collect four views into an array, and the
 * three-argument constructor casts each slot into a base class field. invalidateAll then marks the
 * binding dirty and schedules executeBindings, which clears the flag and forwards to the error
 * stub's binding once that stub has been inflated.
 */
package com.example.disaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.example.disaster.R;

public class ActivityDisasterBindingImpl extends ActivityDisasterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to array slots for mapBindings: layoutRoot goes to slot 1, progressBar to slot
     * 2 and errorStub to slot 3. Slot 0, the root, is filled from the root view's tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.errorStub, 3);
    }
    /**
     * Bit 0x1 marks a pending full rebind. Starting at -1L sets every bit, so hasPendingBindings
     * is already true before the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityDisasterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDisasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[3])
        );
        // The root was located through its tag, so that tag is cleared once mapping is done.
        this.contentLayout.setTag(null);
        // Links the stub proxy to this binding, so a binding created when the stub inflates is
        // tied to this one.
        this.errorStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the same lock as invalidateAll, so an invalidation arriving after
        // this point stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so the nested bindings run only once
        // the error layout exists.
        if (this.errorStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.errorStub.getBinding());
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
