/*
 * Binds one quick-select amount row: a LinearLayout root holding amountText and labelText, filled
 * from a FilterAdapter.FilterItem. setVariable routes a variable id to one of three setters.
 * setFilterItem stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * takes and clears mDirtyFlags under the object lock, then writes the title, subtitle, label
 * visibility and background from the item. Construction maps the three tagged views, clears their
 * tags and calls invalidateAll, so the first pass also applies the Saira fonts, which only bit 0x8
 * triggers.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.cydeno.bridaVik.BR;
import com.cydeno.bridaVik.R;

public class ItemQuickSelectAmountBindingImpl extends ItemQuickSelectAmountBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemQuickSelectAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the layout's binding tags: slot 0 is the root
        // LinearLayout and slots 1 and 2 are the two text views. sViewsWithIds is null, so no view
        // is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemQuickSelectAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which matches
        // onFieldChange having no case to handle.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        this.labelText.setTag(null);
        // setRootTag ties the root view to this binding so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // Setting the full-rebind bit here makes the first executeBindings run both the item block
        // and the font block, even while no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, which costs nothing because
                // 0x8 also passes the 0x9 mask and so covers the item block.
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setFilterItem((com.velvonix.tictokgame.FilterAdapter.FilterItem) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cydeno.bridaVik.payins.addCash.AddMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit and no rebind request, and executeBindings never
     * reads mSelected; the selected look comes from the item's own isSelected().
     */
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
    }
    public void setFilterItem(@Nullable com.velvonix.tictokgame.FilterAdapter.FilterItem FilterItem) {
        this.mFilterItem = FilterItem;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterItem);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cydeno.bridaVik.payins.addCash.AddMoneyViewModel ViewModel) {
        // Like setSelected, this only stores the value; executeBindings does not read mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvonix.tictokgame.FilterAdapter.FilterItem filterItem = mFilterItem;
        java.lang.String filterItemTitle = null;
        android.graphics.drawable.Drawable mboundView0Background = null;
        android.text.Spanned filterItemLabel = null;

        boolean filterItemSelected = false;
        boolean labelTextVisible = false;

        // Mask 0x9 covers both the item bit 0x1 and the full-rebind bit 0x8, so either one
        // recomputes the item values; e.g. flags 0x8 with a null item leave title and label null
        // and selected false.
        if ((dirtyFlags & 0x9L) != 0) {
            if (filterItem != null) {
                // read filterItem.isSelected()
                filterItemSelected = filterItem.isSelected();
                // read filterItem.getTitle()
                filterItemTitle = filterItem.getDisplayName();
                // read filterItem.getLabel()
                filterItemLabel = filterItem.getSubTitle();
            }
        if((dirtyFlags & 0x9L) != 0) {
            if(filterItemSelected) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // Example: isSelected() true gives bg_amount_selected; false, including the null-item
            // case, gives bg_amount.
            mboundView0Background = AppCompatResources.getDrawable(mboundView0.getContext(), filterItemSelected ? R.drawable.bg_amount_selected : R.drawable.bg_amount);
            // the label is only shown when the item carries one
            labelTextVisible = filterItemLabel != null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            this.amountText.setText(filterItemTitle);
            // A null getSubTitle() passes false here, so an item without a subtitle hides
            // labelText.
            com.velvonix.tictokgame.utils.BindingAdapterKt.setVisible(this.labelText, labelTextVisible);
            this.labelText.setText(filterItemLabel);
        }
        // The fonts depend on no variable and are applied only on a full rebind; e.g. flags 0x1
        // from setFilterItem give 0x1 & 0x8 = 0, so this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.amountText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.labelText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
    }
    // dirty flag: 0x1 = filterItem changed, 0x8 = full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
