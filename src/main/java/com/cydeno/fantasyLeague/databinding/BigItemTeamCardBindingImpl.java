/*
 * Binds a layout whose root is its only mapped view and which has no expressions. The constructor
 * maps one slot, clears the card's binding tag and marks the binding dirty. executeBindings() only
 * zeroes the flags, so a pass does no view work and just makes hasPendingBindings() return false.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BigItemTeamCardBindingImpl extends BigItemTeamCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the root, slot 0, is the only view and needs no id mapping.
        sViewsWithIds = null;
    }

    public BigItemTeamCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BigItemTeamCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.fantasyleague.common.BigTeamCard) bindings[0]
            );
        this.teamCard.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 over the all-ones initializer and schedules a pass, whose only effect is
        // clearing it.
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
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing reads the flags, so they are zeroed without a snapshot.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind of the views is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
