/*
 * Concrete binding for the coming-soon card layout. It casts the single mapped view into card,
 * tags the root with this binding and marks itself dirty. No variable or observed field feeds the
 * views, so executeBindings only clears the flag that invalidateAll set and hasPendingBindings
 * reads.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ComingSoonCardItemLayoutBindingImpl extends ComingSoonCardItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because no view is looked up by id. mapBindings fills the one-slot array from the
        // root alone, so bindings[0] is the card view itself.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public ComingSoonCardItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }
    public ComingSoonCardItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.zoTV.cards.ComingSoonCardView) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free for
        // other use.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    }
}
