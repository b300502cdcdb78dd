/*
 * Concrete binding for the FrameLayout layout. The first constructor lets mapBindings fill a
 * one-slot array from the root view. The second constructor stores slot 0 as frameLayout, clears
 * its tag and schedules a first bind. No variables or observable fields are bound, so mDirtyFlags
 * only records whether the bind pass requested by the constructor or a later invalidateAll is
 * still waiting. executeBindings has nothing to apply beyond clearing that flag.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityGlobalKycBindingImpl extends ActivityGlobalKycBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, so every bit is set and the binding counts as pending even before the
     * constructor calls invalidateAll. That call narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityGlobalKycBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ActivityGlobalKycBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        // The root was located through its tag in mapBindings, and clearing it removes that
        // binding tag from the view. setRootTag then associates the root with this binding.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
