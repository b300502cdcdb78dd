/*
 * Binds a single card image to a BaaziCardDataModel. setItem (or setVariable) stores the model in
 * cardData, raises bit 0x1 of mDirtyFlags under the binding's lock and asks for a rebind.
 * executeBindings then reads the model's image URL and passes it to loadImageWithListener on
 * cardImage. mDirtyFlags is the only shared state, and every read or write of it synchronizes on
 * the binding itself.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMelvonorCardBindingImpl extends ItemMelvonorCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemMelvonorCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view slot is mapped, and the root view itself fills index 0 as the card
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemMelvonorCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.cardImage.setTag(null);
        setRootTag(root);
        // The starting value of mDirtyFlags is all ones; this call narrows it to 0x2, so the first
        // pass loads the image even if no item is ever set.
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
            // Variable id 14 is the only one handled here; any other id returns false and changes
            // no state.
            if (14 == variableId) {
                setItem((com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel Item) {
        this.cardData = Item;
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
            // Reading and clearing the flags in one locked step means a setItem that arrives
            // during this pass raises 0x1 again and brings another pass, so that change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel item = this.cardData;
        java.lang.String itemImageUrl = null;

        // Mask 0x3 covers both the item bit and the full-refresh bit; a null item leaves the URL
        // null, and the loader is still called with it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemImageUrl = item.getImageUrl();
                }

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
