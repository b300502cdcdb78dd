/*
 * Binds the item_upcoming_match layout, whose only mapped view is the UpcomingMatchCard root in
 * slot 0. The layout has no variables or expressions, so executeBindings only clears the dirty
 * flags. invalidateAll sets bit 0x1 and requests a rebind, and hasPendingBindings reports true
 * until that pass runs.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUpcomingMatchBindingImpl extends ItemUpcomingMatchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemUpcomingMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemUpcomingMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.fantasyleague.common.cards.UpcomingMatchCard) bindings[0]
            );
        // The root was found by tag during mapping; clearing the tag makes it read back as null
        // afterwards.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted without storing anything, since the layout binds nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock keeps this consistent with invalidateAll and hasPendingBindings,
        // which read or write mDirtyFlags while holding the same monitor.
        synchronized(this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
