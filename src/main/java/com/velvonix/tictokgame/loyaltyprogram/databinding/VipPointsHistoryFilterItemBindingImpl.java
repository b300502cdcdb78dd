/*
 * Renders one history filter entry into a CheckedTextView from a FilterAdapter.FilterItem.
 * setFilterItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * uses bit 0x2. executeBindings runs whenever either bit is set. It derives the background, text
 * colour, weight and icon tint from the item's selected flag, and takes the title and icon URL
 * from the item. A null item renders as unselected with no title or icon.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velvonix.tictokgame.FilterAdapter;
import com.velvonix.tictokgame.loyaltyprogram.BR;
import com.velvonix.tictokgame.loyaltyprogram.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class VipPointsHistoryFilterItemBindingImpl extends VipPointsHistoryFilterItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 tracks the filter item and bit 0x2 a full invalidation; either one triggers the same
     * full restyle.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.CheckedTextView mboundView0;

    public VipPointsHistoryFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public VipPointsHistoryFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is the only view: a CheckedTextView in slot 0 of a one-slot array. With no
        // included layouts or id-only views, both static tables are null.
        this.mboundView0 = (android.widget.CheckedTextView) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object ViewModel, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean bindingDataUpdated = false;
            // Only BR.item (the id FilterAdapter binds under) is accepted. Any other id returns false and leaves the state
            // unchanged.
            if (BR.item == variableId) {
                setFilterItem((FilterAdapter.FilterItem) variable);
                bindingDataUpdated = true;
            }
            else {
                bindingDataUpdated = false;
            }
        return bindingDataUpdated;
    }

    /**
     * Every call marks the item dirty, even when the same object is passed again, so it always
     * forces a restyle. notifyPropertyChanged also lets observers of BR.item react.
     */
    public void setFilterItem(@Nullable FilterAdapter.FilterItem Item) {
        this.mFilterItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so the whole pass uses one item even if
        // setFilterItem runs meanwhile.
        FilterAdapter.FilterItem filterItem = mFilterItem;
        boolean filterItemChecked = false;
        String filterItemTitle = null;
        String filterItemIcon = null;
        Drawable background = null;
        int textColor = 0;
        TextWeight textWeight = null;
        int iconTint = 0;

        // Example: after setFilterItem is called with a selected item, the flags are 0x1, so this
        // block runs and filterItemChecked becomes true.
        if ((0x3L & dirtyFlags) != 0)
        {
            if (filterItem != null)
            {
                filterItemChecked = filterItem.isSelected();
                filterItemTitle = filterItem.getDisplayName();
                filterItemIcon = filterItem.getDrawableStartUrl();
            }

            // mark which icon tint branch below is taken
            if ((0x3L & dirtyFlags) != 0)
            {
                // 680 contains the 0x200 bit and 340 contains the 0x100 bit, so only the tint that
                // matches the selected state is resolved below; the other stays 0.
                if (filterItemChecked)
                    dirtyFlags |= 680L;
                else
                    dirtyFlags |= 340L;
            }
            // Selected items get the selected background and the core text_selected colour;
            // unselected ones get the toolkit's text_unselected colour.
            background = AppCompatResources.getDrawable(mboundView0.getContext(), filterItemChecked ? R.drawable.bg_filter_selected : R.drawable.bg_filter_unselected);
            textColor = getColorFromResource(mboundView0, filterItemChecked ? com.velvonix.tictokgame.core.R.color.text_selected : com.cydeno.uitoolkit.R.color.text_unselected);
            textWeight = filterItemChecked ? TextWeight.BOLD : TextWeight.MEDIUM;
        }

        // Each tint resolves to a colour resource id, not a colour value, and to 0 when its branch
        // bit was not set.
        int checkedTint = (0x200L & dirtyFlags) != 0 ? com.velvonix.tictokgame.core.R.color.text_selected : 0;
        int uncheckedTint = (0x100L & dirtyFlags) != 0 ? com.cydeno.uitoolkit.R.color.text_unselected : 0;

        if ((0x3L & dirtyFlags) != 0)
        {
            iconTint = filterItemChecked ? checkedTint : uncheckedTint;
        }

        if ((0x3L & dirtyFlags) != 0)
        {
            // All six properties are reapplied together on every pass, so a chip that switches
            // state never keeps the previous style.
            ViewBindingAdapter.setBackground(mboundView0, background);
            mboundView0.setTextColor(textColor);
            ExtensionsKt.setDrawableTint(mboundView0, iconTint);
            ExtensionsKt.setDrawableFromUrl(mboundView0, filterItemIcon);
            mboundView0.setText(filterItemTitle);
            TextViewUtilsKt.setTextWeight(mboundView0, textWeight, false);
        }
    }
}
