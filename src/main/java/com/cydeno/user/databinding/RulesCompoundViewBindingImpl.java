/*
 * Binds a layout whose only mapped view is its root LinearLayout. The constructor fills one slot
 * and clears its tag, and executeBindings has nothing to apply beyond clearing the dirty flags.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RulesCompoundViewBindingImpl extends RulesCompoundViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup, because the root is found by its tag.
        sViewsWithIds = null;
    }

    public RulesCompoundViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RulesCompoundViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.containerLayout.setTag(null);

        setRootTag(root);
        // Invalidate and request the callback
        invalidateAll();
    }
    /**
     * Starts at -1 and becomes 1 in the constructor's invalidateAll; hasPendingBindings stays true
     * until the first pass clears it.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, since nothing here depends on them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
