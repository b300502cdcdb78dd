/*
 * Concrete binding for a layout whose root is the LinearLayout itself. mapBindings fills a
 * one-slot array with that root, and sViewsWithIds is null because no other view is looked up by
 * id. executeBindings only clears the dirty flags, so the pass requested by invalidateAll updates
 * nothing. Its only effect is to end the pending state that hasPendingBindings reports.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutHorizontalFormItemBindingImpl extends LayoutHorizontalFormItemBinding {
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
            // Nothing is bound, so the flags are reset without being tested.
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

    public LayoutHorizontalFormItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LayoutHorizontalFormItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so itemsLayout and the root view are the same object.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        // -1 marks everything pending until invalidateAll below sets 1.
        this.dirtyFlags = -1L;
        this.itemsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
