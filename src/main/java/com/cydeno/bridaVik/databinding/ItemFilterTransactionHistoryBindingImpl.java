/*
 * Binds one FilterItem to a CheckedTextView. In dirtyFlags, bit 0x1 marks a new item from
 * setFilterItem and bit 0x2 a full invalidation, while executeBindings sets bits 0x4 to 0x80
 * internally to pick tint branches. When 0x1 or 0x2 is set, it reads the item, chooses background,
 * text color and drawable tint from the selection, and applies them along with the label and icon
 * URL. The font is set only on 0x2, so it is applied on the first pass and after invalidateAll,
 * not on item changes.
 */
package com.cydeno.bridaVik.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velvonix.tictokgame.FilterAdapter;
import com.velvonix.tictokgame.kycmodule.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.BR;

public class ItemFilterTransactionHistoryBindingImpl extends ItemFilterTransactionHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIndexes = null;

    public ItemFilterTransactionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIndexes));
    }
    public ItemFilterTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[0]
            );
        this.checkedTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterAdapter.FilterItem filterItem = this.filterItem;
        boolean filterItemIsSelected = false;
        Drawable background = null;
        String filterItemLabel = null;
        String filterItemIconUrl = null;
        int textColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves selected false, so it is styled as unselected, and a null
                // label and URL are passed on to the view.
                if (filterItem != null) {
                    // read filterItem.isSelected()
                    filterItemIsSelected = filterItem.isSelected();
                    // read filterItem.getLabel()
                    filterItemLabel = filterItem.getDisplayName();
                    // read filterItem.getIconUrl()
                    filterItemIconUrl = filterItem.getDrawableStartUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x80L marks the selected tint, 0x40L the unselected one
                if(filterItemIsSelected) {
                        // Example: a selected item set after the first bind gives 0x1 | 0xa8 =
                        // 0xa9, so 0x80 holds and the selected tint is used. An unselected item
                        // gives 0x55 and takes the 0x40 branch.
                        dirtyFlags |= 0xa8L;
                } else {
                        dirtyFlags |= 0x54L;
                }
            }
                // Background and text color are chosen directly from the selection flag; the
                // selected text color comes from a different module's R class.
                background = AppCompatResources.getDrawable(checkedTextView.getContext(), ((filterItemIsSelected) ? (com.cydeno.bridaVik.R.drawable.b) : (com.cydeno.bridaVik.R.drawable.d)));
                textColor = ViewDataBinding.getColorFromResource(this.checkedTextView, ((filterItemIsSelected) ? (R.color.e) : (com.cydeno.uitoolkit.R.color.M2)));
        }
        int drawableTint = (dirtyFlags & 0x80L) != 0 ? com.velvonix.tictokgame.core.R.color.T2 : 0;
        int unselectedDrawableTint = (dirtyFlags & 0x40L) != 0 ? com.cydeno.uitoolkit.R.color.M2 : 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // drawableTint starts as the selected tint and is replaced by the unselected one when
            // the item is not selected. With neither 0x1 nor 0x2 set it is forced to 0, though
            // nothing is applied in that case.
            if (!filterItemIsSelected) {
                drawableTint = unselectedDrawableTint;
            }
        } else {
            drawableTint = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.checkedTextView, background);
            this.checkedTextView.setTextColor(textColor);
            ExtensionsKt.setDrawableTint(this.checkedTextView, drawableTint);
            ExtensionsKt.setDrawableFromUrl(this.checkedTextView, filterItemIconUrl);
            this.checkedTextView.setText(filterItemLabel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewUtilsKt.setSairaFont(this.checkedTextView, TextWeight.MEDIUM, false);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so the next pass re-reads the item and also applies the font.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.e == variableId) {
            // A variable of another type throws ClassCastException here. Any id other than BR.e
            // returns false and is ignored.
            setFilterItem((FilterAdapter.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterItem(@Nullable FilterAdapter.FilterItem filterItem) {
        this.filterItem = filterItem;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll survives and the font still
            // gets applied.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.e);
        super.requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
