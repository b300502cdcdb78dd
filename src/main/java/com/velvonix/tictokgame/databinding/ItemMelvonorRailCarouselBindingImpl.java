package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMelvonorRailCarouselBindingImpl extends ItemMelvonorRailCarouselBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMelvonorRailCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: the root layout at 0 and the tagged card image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemMelvonorRailCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.cardImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it resets the all-ones start value so the first
                // pass still loads the image without an item.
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
            // Id 14 maps to the item; an unknown id returns false and leaves state unchanged.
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
            // Sets the item bit and keeps any pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock makes read and clear one step, so an item set during this pass is bound on
            // a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel item = this.item;
        java.lang.String itemImageUrl = null;

        // 0x3 triggers on an item change or a full refresh; a null item sends a null URL to the
        // loader.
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
