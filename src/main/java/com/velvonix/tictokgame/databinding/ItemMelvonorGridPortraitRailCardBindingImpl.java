/*
 * Loads a portrait rail card's image from its BaaziCardDataModel. There are two dirty bits: 0x1 is
 * raised by setItem and 0x2 by invalidateAll, each under the binding's lock and each followed by a
 * rebind request. executeBindings snapshots and clears the bits together. When either was set, it
 * hands the model's image URL, or null without a model, to loadImageWithListener on cardImage. The
 * constructor ends with invalidateAll so the image is loaded on the first pass.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMelvonorGridPortraitRailCardBindingImpl extends ItemMelvonorGridPortraitRailCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMelvonorGridPortraitRailCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are collected: the root ConstraintLayout at 0 and the card ImageView at
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemMelvonorGridPortraitRailCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.cardImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-refresh bit replaces the all-ones initial flags here, which guarantees one
        // image load before any item is set.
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
            // Only id 14 is consumed. Other ids return false, so the caller can tell the variable
            // does not belong to this layout.
            if (14 == variableId) {
                setItem((com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel Item) {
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

        // Both bits lead to the same work. For example, flags 0x3 after setItem on a fresh binding
        // still produce a single load.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemImageUrl = item.getImageUrl();
                }

                // With no item the URL passed here is null, and the call is still made.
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
