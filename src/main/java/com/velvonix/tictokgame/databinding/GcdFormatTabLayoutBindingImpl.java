/*
 * Binds a layout whose root is given as an array of views and whose only kept view is the
 * TabLayout in slot 0. The first constructor passes the array to mapBindings with a size of 1, and
 * the second casts slot 0 to formatsLayout. Dirty-flag handling is the same as in the other
 * bindings: invalidateAll sets bit 0x1, executeBindings clears it, and hasPendingBindings reports
 * any non-zero value.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

public class GcdFormatTabLayoutBindingImpl extends GcdFormatTabLayoutBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view is found by id here. The single slot is filled by mapBindings from the root
        // views.
        final SparseIntArray viewsWithIds = null;
        sViewsWithIds = viewsWithIds;

    }

    /**
     * Takes a View array instead of a single root, so mapBindings scans every view in the array.
     */
    public GcdFormatTabLayoutBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    public GcdFormatTabLayoutBindingImpl(final DataBindingComponent bindingComponent, final View[] root, final Object[] bindings) {
        // The superclass receives only the first root view, while formatsLayout comes from
        // bindings slot 0.
        super(bindingComponent, root[0], 0
                , (TabLayout) bindings[0]
        );
        // Clears the tag that mapBindings used to locate this view in slot 0.
        this.formatsLayout.setTag(null);
        // The whole root array is tagged, so the binding can be found from each of the root views.
        setRootTag(root);
        // rebind variables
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
        // requestRebind runs after the lock is released, so a scheduled executeBindings can take
        // the same lock without waiting on this call.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
