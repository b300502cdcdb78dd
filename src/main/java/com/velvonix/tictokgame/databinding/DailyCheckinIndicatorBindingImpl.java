/*
 * Concrete binding for the indicator layout that takes an array of root views and finds its two
 * views through their layout tags. It hands those views to the parent constructor and tags the
 * roots with this binding. No variables are bound, so a rebind only resets the dirty flag.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DailyCheckinIndicatorBindingImpl extends DailyCheckinIndicatorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, mapBindings can fill slots only from layout tags. The TabLayout
        // lands in slot 0 and the LinearLayout in slot 1.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public DailyCheckinIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Two slots, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DailyCheckinIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root view becomes the binding's root. The parent expects the container before
        // the tab, which is the reverse of slot order.
        super(bindingComponent, root[0], 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[0]
            );

        // Both views were found by tag, so both tags are cleared once their references are held.
        this.container.setTag(null);
        this.tab.setTag(null);
        // Passes the whole array so each root view is tagged with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it and requesting a rebind leads to one
                // executeBindings call.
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
        // Every variable id is reported as accepted, although nothing is stored.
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
