/*
 * Binds one filter entry to a single CheckedTextView that is the whole layout: the item's display
 * name becomes the text, and its selection state picks the text color and the background drawable.
 * setItem or setVariable stores the item, sets a dirty bit and requests a rebind; the data-binding
 * framework later calls executeBindings, which reads and clears the bits and applies only the
 * parts they cover. Bit 0x1 means the item changed and bit 0x2 means a full refresh.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.BR;
import com.cydeno.uitoolkit.R;

public class FilterItemBindingImpl extends FilterItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.CheckedTextView mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor reserves no observed local fields (count 0), so no
        // field change can force a rebind here.
        return false;
    }

    public FilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one slot: slot 0 is the root view, with no included layouts and no views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.CheckedTextView) bindings[0];
        // Clears the tag the layout used to mark this view for binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the weight, text color and background are applied even
        // if no item is ever set.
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
                // Overwrites rather than ORs: executeBindings tests bits 0x1 and 0x2 together
                // under mask 0x3, so 0x2 alone already covers what a pending item bit would
                // trigger.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a value of the wrong type
        // fails the cast with a ClassCastException.
        if (BR.item == variableId) {
                    setItem((com.velvonix.tictokgame.FilterAdapter.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

    public void setItem(@Nullable com.velvonix.tictokgame.FilterAdapter.FilterItem Item) {

        this.filterItem = Item;
        synchronized(this) {
            // Sets only the item bit, so the next pass refreshes text, color and background but
            // does not reapply the text weight.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setItem arriving during the pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvonix.tictokgame.FilterAdapter.FilterItem filterItem = this.filterItem;
        int filterItemTextColor = 0;
        android.graphics.drawable.Drawable filterItemBackground = null;
        boolean filterItemIsSelected = false;
        java.lang.String filterItemDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null item leaves isSelected false and the name null, so the view shows no
                    // text with the unselected color and background.
                    if (filterItem != null) {
                        // read filterItem.isSelected()
                        filterItemIsSelected = filterItem.isSelected();
                        // read filterItem.displayName
                        filterItemDisplayName = filterItem.getDisplayName();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(filterItemIsSelected) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }


                    // text color and background follow the selection state
                    filterItemTextColor = ViewDataBinding.getColorFromResource(this.mboundView0, filterItemIsSelected ? R.color.filter_selected_text : com.velvonix.tictokgame.core.R.color.filter_unselected_text);
                    // Example: isSelected() true loads filter_selected_background and false loads
                    // filter_unselected_background, each through AppCompatResources with the
                    // view's own context.
                    filterItemBackground = filterItemIsSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), com.velvonix.tictokgame.core.R.drawable.filter_selected_background) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), com.velvonix.tictokgame.core.R.drawable.filter_unselected_background);
            }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, filterItemBackground);
            this.mboundView0.setTextColor(filterItemTextColor);
            this.mboundView0.setText(filterItemDisplayName);
        }
        // Runs only on a full refresh (bit 0x2), so the medium weight is applied once after
        // construction or invalidateAll, not on every item change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.mboundView0, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
    }
}
