/*
 * Loads a landscape rail card's image from its BaaziCardDataModel. setItem stores the model, sets
 * bit 0x1 under the binding's lock and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears both bits in one locked step. If either bit was set, it passes
 * the model's image URL to loadImageWithListener. The constructor has to end with invalidateAll so
 * that the first pass runs even before any item arrives.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMelvonorGridLandscapeRailCardBindingImpl extends ItemMelvonorGridLandscapeRailCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMelvonorGridLandscapeRailCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the ConstraintLayout root at index 0 and the card ImageView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemMelvonorGridLandscapeRailCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.cardImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x2, leaving only a
        // defined bit set before the first pass.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 14 goes to setItem, which casts the value to BaaziCardDataModel; any other id
            // returns false and leaves state untouched.
            if (14 == variableId) {
                setItem((com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel Item) {
        // The item is written before its flag is raised, so the pass that sees bit 0x1 reads the
        // new model.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel item = this.item;
        java.lang.String itemImageUrl = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is 1, so the block runs. A fresh
        // binding holds 0x2, and 0x2 & 0x3 is 2, so it runs too.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemImageUrl = item.getImageUrl();
                }

                // A null item leaves the URL null, and the loader is called with it anyway.
                com.velvonix.tictokgame.utils.BindingAdapterKt.loadImageWithListener(this.cardImage, itemImageUrl, false, 0, false, null, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
