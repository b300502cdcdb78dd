/*
 * Renders one FilterItem into a single CheckedTextView, switching background, text colour,
 * background tint and font weight on whether the item is selected, and showing its display name.
 * setFilterItem, or setVariable with BR.c, stores the item, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings applies every property whenever
 * either bit is present (mask 0x3). It uses extra bits that it sets internally to choose between
 * the two tint colours.
 */
package com.cydeno.fantasyLeague.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velvonix.tictokgame.FilterAdapter;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.fantasyLeague.BR;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemTeamFilterNewUserBindingImpl extends ItemTeamFilterNewUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTeamFilterNewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so the array holds a single slot: index 0, the toggle
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemTeamFilterNewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        this.filterToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the stored item untouched.
        if (BR.c == variableId) {
            setFilterItem((FilterAdapter.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterItem(@Nullable FilterAdapter.FilterItem filterItem) {

        // A null item is accepted; executeBindings then shows no text and the unselected styling.
        this.filterItem = filterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable filterItem are notified before the view update is scheduled.
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filterItemIsPrimary = false;
        String filterItemTitle = null;
        Drawable filterToggleBackground = null;
        int filterToggleTextColor = 0;
        TextWeight filterToggleTextWeight = null;
        int filterToggleTintColorRes = 0;

        FilterAdapter.FilterItem filterItem = this.filterItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, selection stays false and the title stays null, so the toggle
                // gets the unselected look and empty text.
                if (filterItem != null) {
                    // read filterItem.isPrimary()
                    filterItemIsPrimary = filterItem.isSelected();
                    // read filterItem.title
                    filterItemTitle = filterItem.getDisplayName();
                }


                // This repeats the outer check and is always true here; it records which tint
                // branch is needed. A selected item adds 0x2a8, which includes 0x200, so
                // primaryTintColorRes becomes R.color.T2. An unselected item adds 0x154, which
                // includes 0x100, so defaultTintColorRes becomes the toolkit M2 colour.
                if((dirtyFlags & 0x3L) != 0) {
                    if(filterItemIsPrimary) {
                            dirtyFlags |= 0x2a8L;
                    }
                    else {
                            dirtyFlags |= 0x154L;
                    }
                }

                // Resources come from two R classes: the core module supplies both drawables and
                // T2, and the ui toolkit supplies S3 and M2.
                filterToggleBackground = AppCompatResources.getDrawable(filterToggle.getContext(), filterItemIsPrimary ? R.drawable.v : R.drawable.w);
                filterToggleTextColor = getColorFromResource(filterToggle, filterItemIsPrimary ? com.cydeno.uitoolkit.R.color.S3 : R.color.T2);
                filterToggleTextWeight = filterItemIsPrimary ? TextWeight.BOLD : TextWeight.MEDIUM;
        }
        // When neither branch bit is set, the tint that is not needed stays 0.
        int primaryTintColorRes = (dirtyFlags & 0x200L) != 0 ? R.color.T2 : 0;
        int defaultTintColorRes = (dirtyFlags & 0x100L) != 0 ? com.cydeno.uitoolkit.R.color.M2 : 0;
        if ((dirtyFlags & 0x3L) != 0) {
            filterToggleTintColorRes = filterItemIsPrimary ? primaryTintColorRes : defaultTintColorRes;
        }
        // All five view properties are set together, so the toggle never shows a mix of selected
        // and unselected styling.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.filterToggle, filterToggleBackground);
            this.filterToggle.setTextColor(filterToggleTextColor);
            ExtensionsKt.setBackgroundTintResource(this.filterToggle, filterToggleTintColorRes);
            this.filterToggle.setText(filterItemTitle);
            TextViewUtilsKt.setTextWeight(this.filterToggle, filterToggleTextWeight, false);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any pending bits; 0x2 alone passes the 0x3 mask, so the next
            // pass redraws from the current item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
