package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the tab offers layout, whose only view is its root. The title gets a constant bold weight.
 */
public class LayoutTabOffersBindingImpl extends LayoutTabOffersBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups, so mapBindings fills only slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutTabOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutTabOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the root view must be a CydenoTextView.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[0]
            );
        this.titleText.setTag(null);
        // The root's binding tag is cleared first, and the root is then linked back to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-render to refresh them.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Has any binding expressions that will be bound again due to a state change.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Re-evaluate all binding expressions based on the state (since the last re-render).
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps an invalidate that arrives mid-pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only re-evaluate the binding expressions which are bound to fields
        // that have changed and re-render again.
        if ((dirtyFlags & 0x1L) != 0) {

                // Unlike the other layouts, the third argument here is true.
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
        }
    }
    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObj, int branchNumber) {
        switch (fieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
