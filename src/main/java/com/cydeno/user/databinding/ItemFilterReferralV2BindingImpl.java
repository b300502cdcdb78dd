/*
 * Binds one filter entry. setFilterItem stores the item, sets dirty bit 0 and requests a rebind,
 * and executeBindings copies the item's display name into the checkbox text. invalidateAll sets
 * bit 1 for the initial bind, so either bit triggers the text update. The root view is the only
 * slot and is itself the CheckedTextView. The setter, invalidateAll and executeBindings share the
 * flags under a lock on this.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.user.BR;

public class ItemFilterReferralV2BindingImpl extends ItemFilterReferralV2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id. The single slot comes from the root view's binding tag.
        sViewsWithIds = null;
    }

    public ItemFilterReferralV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemFilterReferralV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        this.filterCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets bit 1, not bit 0. The 0x3 mask in executeBindings accepts
                // either.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other variable id leaves variableSet false, so the caller can tell the variable was
        // not taken.
        if (BR.filterItem == variableId) {
            setFilterItem((com.velvonix.tictokgame.FilterAdapter.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterItem(@Nullable com.velvonix.tictokgame.FilterAdapter.FilterItem FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized(this) {
            // ORs in bit 0 so that a pending bit 1 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the filterItem property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.filterItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released. A setFilterItem that lands after the
        // snapshot has set its own dirty bit, so its value is shown on the next pass.
        com.velvonix.tictokgame.FilterAdapter.FilterItem filterItem = mFilterItem;
        java.lang.String filterItemDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the name null, and setText then shows empty text instead of
                // failing.
                if (filterItem != null) {
                    filterItemDisplayName = filterItem.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.filterCheckBox.setText(filterItemDisplayName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterItem
        flag 1 (0x2L): null
    flag mapping end*/
}
