/*
 * Binds one filter result row whose root view is itself the CheckedTextView, so mapBindings fills
 * a single slot and needs no id lookups. setItem stores the item, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2 instead. executeBindings handles either bit the same
 * way: it reads the item's display name and selected state, then writes the text, the checked
 * state and a selected or unselected text color.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.FilterAdapter;
import com.zoplay.entertainment.R;

public class ItemFilterResultsBindingImpl extends ItemFilterResultsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemFilterResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemFilterResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckedTextView) bindings[0]
        );
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, separate from bit 0x1 set by setItem.
            // executeBindings tests the mask 0x3, so either bit triggers the same update.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the variable id this class maps to setItem. Any other id returns false, which
        // tells the caller the variable was not accepted.
        if (14 == variableId) {
            setItem((FilterAdapter.FilterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable FilterAdapter.FilterItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Passes the same id 14, so observers of this binding's item property are notified before
        // the rebind is queued.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDisplayName = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemIsSelectedBooleanValue2Color = 0;
        boolean itemIsSelected = false;

        FilterAdapter.FilterItem item = mItem;

        // With a null item the row still binds: the text becomes null, checked is false and the
        // color is kit_white_80. For example, a selected item named A sets the text to A, checked
        // to true and the color to kit_eggplant.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                itemDisplayName = item.getDisplayName();
                itemIsSelected = item.isSelected();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // getColorFromResource resolves the color through tvTag's context, and does so again
            // on every pass.
            androidxDatabindingViewDataBindingSafeUnboxItemIsSelectedBooleanValue2Color = getColorFromResource(tvTag, itemIsSelected ? R.color.kit_eggplant : R.color.kit_white_80);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTag.setChecked(itemIsSelected);
            this.tvTag.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemIsSelectedBooleanValue2Color);
            this.tvTag.setText(itemDisplayName);
        }
    }
}
