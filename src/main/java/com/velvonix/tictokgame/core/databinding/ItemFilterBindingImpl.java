/*
 * Binds a FilterItem onto one CheckedTextView that is also the layout root. setVariable with BR.h,
 * or a direct setFilterItem call, stores the item, sets dirty bit 0x1, notifies observers and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags.
 * If either bit was set, it writes the item's selected state and display name onto the view.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.FilterAdapter;
import com.velvonix.tictokgame.core.BR;

public class ItemFilterBindingImpl extends ItemFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There is no id map because the root is the only bound view, and it is found as slot 0.
        sViewsWithIds = null;
    }

    public ItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is needed, holding the CheckedTextView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[0]
            );
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Assigning it drops a pending 0x1, which changes
                // nothing because executeBindings tests both bits with the same mask.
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
        // Only BR.h is recognized. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (BR.h == variableId) {
            setFilterItem((FilterAdapter.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterItem(@Nullable FilterAdapter.FilterItem Item) {
        this.mFilterItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the BR.h change before the rebind is scheduled.
        notifyPropertyChanged(BR.h);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released. A setFilterItem that races with this pass
        // sets bit 0x1 again and schedules another pass.
        FilterAdapter.FilterItem filterItem = mFilterItem;
        java.lang.String filterItemDisplayName = null;
        boolean filterItemIsSelected = false;

        // The 0x3 mask covers both bits. For example, after only setFilterItem the flags are 0x1,
        // and 0x1 & 0x3 = 0x1, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the defaults stay in place: the view is unchecked and setText
                // receives null, which a TextView shows as empty.
                if (filterItem != null) {
                    // read filterItem.displayName
                    filterItemDisplayName = filterItem.getDisplayName();
                    // read filterItem.isSelected()
                    filterItemIsSelected = filterItem.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tagView.setChecked(filterItemIsSelected);
            this.tagView.setText(filterItemDisplayName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterItem
        flag 1 (0x2L): null
    flag mapping end*/
}
