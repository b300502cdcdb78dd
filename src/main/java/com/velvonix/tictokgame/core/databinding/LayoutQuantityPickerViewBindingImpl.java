/*
 * Binds the quantity picker layout's six views, taken from an array of roots, and on each full
 * rebind sets the pack info and max limit labels from string resources. The constructor maps views
 * by their binding tags, clears those tags, records the binding on the roots and calls
 * invalidateAll. executeBindings then clears the dirty bit under a lock and applies the text. With
 * no variables or observable fields, only invalidateAll marks the binding dirty.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class LayoutQuantityPickerViewBindingImpl extends LayoutQuantityPickerViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutQuantityPickerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    public LayoutQuantityPickerViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots follow layout order, not parameter order: 0 packInfo, 1 tvPackCount, 2
        // quickItemGroup, 3 tvMaxLimit, 4 minusButton, 5 plusButton.
        super(bindingComponent, roots[0], 0
            , (android.widget.Button) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[0]
            , (android.widget.Button) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.minusButton.setTag(null);
        this.packInfo.setTag(null);
        this.plusButton.setTag(null);
        this.quickItemGroup.setTag(null);
        this.tvMaxLimit.setTag(null);
        this.tvPackCount.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout because there are no variables to track
                // separately, and the all-ones starting value of the field is replaced here during
                // construction.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll that arrives mid-bind sets
        // the bit again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int packInfoTextRes = 0;
        int maxLimitTextRes = 0;
        if ((dirtyFlags & 0x1L) != 0) {
                packInfoTextRes = R.string.pack_info;
                maxLimitTextRes = R.string.max_limit;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.packInfo, packInfoTextRes);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvMaxLimit, maxLimitTextRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
