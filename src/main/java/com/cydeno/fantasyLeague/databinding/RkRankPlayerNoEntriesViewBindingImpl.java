/*
 * Binds a view that has no bound values. The constructor maps two views, clears the root's tag and
 * calls invalidateAll. executeBindings only clears the dirty flags, so a rebind changes nothing on
 * screen.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RkRankPlayerNoEntriesViewBindingImpl extends RkRankPlayerNoEntriesViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button is found by id in slot 1. The root, in slot 0, is found by tag.
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.A, 1);
    }
    /**
     * Guarded by this object's lock. A nonzero value makes hasPendingBindings report true.
     */
    public long mDirtyFlags = -1L;

    public RkRankPlayerNoEntriesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the highest slot, 1, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RkRankPlayerNoEntriesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the only work here, and it makes hasPendingBindings false after
        // the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
