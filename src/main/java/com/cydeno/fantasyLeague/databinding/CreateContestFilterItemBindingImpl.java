/*
 * Binds one filter option, a CheckedTextView that is also the root, to a FilterAdapter.FilterItem.
 * setFilterItem stores the item, sets dirty bit 0 and requests a rebind, while invalidateAll sets
 * bit 1 for a full pass. executeBindings reads the item's selection state and display name. If
 * either bit is set, it applies the matching background, text colour and text, and it applies the
 * bold Saira font only on bit 1. A null item shows as unselected with null text.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;

public class CreateContestFilterItemBindingImpl extends CreateContestFilterItemBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.CheckedTextView itemText;

    public CreateContestFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CreateContestFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is the CheckedTextView, so there is no separate root layout field.
        this.itemText = (android.widget.CheckedTextView) bindings[0];
        this.itemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.filterItem is accepted; any other id returns false and leaves the binding
        // unchanged.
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
            // Bit 0 marks only the item as changed, so the next pass refreshes background, colour
            // and text but not the font.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the filterItem property are notified before the rebind is requested.
        notifyPropertyChanged(BR.filterItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on a single item reference.
        com.velvonix.tictokgame.FilterAdapter.FilterItem filterItem = mFilterItem;
        java.lang.String filterItemName = null;
        boolean filterItemSelected = false;
        int itemTextColor = 0;
        android.graphics.drawable.Drawable itemTextBackground = null;

        // The mask 0x3 covers bits 0 and 1, so either an item change or a full rebind refreshes
        // the values that depend on selection. For example, setFilterItem on a selected item sets
        // 0x1, 0x1 & 0x3 is non-zero, and the selected background and colour are loaded.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the defaults stand: unselected and null text.
                if (filterItem != null) {
                    filterItemSelected = filterItem.isSelected();
                    filterItemName = filterItem.getDisplayName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(filterItemSelected) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // background and text color follow the selection state
                itemTextBackground = (filterItemSelected) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(itemText.getContext(), R.drawable.filter_item_selected_background) : androidx.appcompat.content.res.AppCompatResources.getDrawable(itemText.getContext(), R.drawable.filter_item_unselected_background);
                // The colour resource is resolved against the item view's context.
                itemTextColor = getColorFromResource(itemText, (filterItemSelected) ? com.cydeno.uitoolkit.R.color.filter_selected_text : com.velvonix.tictokgame.core.R.color.filter_unselected_text);
        }
        // Background, colour and text are written in one block, so all three reflect the same
        // selection state.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemText, itemTextBackground);
            this.itemText.setTextColor(itemTextColor);
            this.itemText.setText(filterItemName);
        }
        // Only bit 1, set by invalidateAll, re-applies the font; an item change alone leaves it
        // unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.itemText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
    }

    // bit 0: filterItem changed, bit 1: full rebind; all set until the first invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
