/*
 * Binds a layout whose only bound view is its root LinearLayout, exposed as container. mapBindings
 * fills a single slot with the root. The constructor clears that view's tag, registers the binding
 * on the root and calls invalidateAll. No values are applied to views, so a binding pass only
 * resets mDirtyFlags.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AicItemSuggestedLayoutBindingImpl extends AicItemSuggestedLayoutBinding
    {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

        static {
            includedLayouts = null;
            // A null map means no views are looked up by id; the only slot is the root, found by
            // its binding tag.
            viewsWithIds = null;
        }
        public long mDirtyFlags = -1L;

        public AicItemSuggestedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // One slot, index 0, holds the root view.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
        }
        public AicItemSuggestedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot 0 is the root itself, so container and the root view are the same object.
            super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                );
            // Clears the root's binding tag once mapping is done, leaving the tag free.
            this.container.setTag(null);
            setRootTag(root);
            // Sets bit 0x1 and schedules a pass, so hasPendingBindings is true until that pass
            // runs.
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
            // No variables exist, so the value is ignored and true is returned for any id.
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            // With no views to update, the pass only clears the flags, and hasPendingBindings then
            // returns false until invalidateAll runs again.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
}
