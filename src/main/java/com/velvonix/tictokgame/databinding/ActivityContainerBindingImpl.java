/*
 * Binds a layout whose root ConstraintLayout holds a single FrameLayout found by id, with no
 * variables or expressions. mapBindings fills a two-slot array. The second constructor passes slot
 * 1 to the parent as the container, keeps slot 0 as the root and marks the binding dirty.
 * hasPendingBindings() then reports work until executeBindings() clears the flag.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.karumi.dexter.R;

public class ActivityContainerBindingImpl extends ActivityContainerBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdSparseArray;
    static {
        viewIdSparseArray = new SparseIntArray();
        // This is slot 1. Slot 0 is the root, which is why mapBindings below is given a size of 2.
        viewIdSparseArray.put(R.id.container, 1);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdSparseArray));
    }
    public ActivityContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag(root) then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used. requestRebind() runs after the lock is released.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, because the local field count is 0, so a data change
        // never asks for a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
