/*
 * Concrete binding for a layout whose root is the button itself. mapBindings returns a one-slot
 * array holding the root, and because sViewsWithIds is null, no ids are mapped. executeBindings
 * only clears the dirty flags, so invalidateAll and the pass it requests change no view.
 * hasPendingBindings is true from construction until that pass runs.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;

public class LayoutGenericFormBtnBindingImpl extends LayoutGenericFormBtnBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clears without reading the flags. With no bound expressions, the flags carry no work
            // beyond marking the pass done.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public LayoutGenericFormBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LayoutGenericFormBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which here is the button, so formButton and the root view are the
        // same object.
        super(bindingComponent, root, 0, (CydenoButton) bindings[0]);
        this.dirtyFlags = -1L;
        this.formButton.setTag(null);
        setRootTag(root);
        // Still requests a pass, so the pending state set just above is cleared by the empty
        // executeBindings.
        invalidateAll();
    }
}
