/*
 * Binds a see-all row so that its text and arrow follow the expanded state of a
 * MelvoNorMergedDataModel item. setItem marks bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears those bits under the lock, then refreshes the text and the
 * arrow when either bit is set, and the medium font only on 0x2. A null item counts as collapsed.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.zoplay.entertainment.R;

public class ItemMelvonorSeeAllBindingImpl extends ItemMelvonorSeeAllBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // state tracking
    public long mDirtyFlags = -1L;
    public ItemMelvonorSeeAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: index 0 is the clickable root layout, 1 the text and 2 the
        // arrow, matching the casts in the second constructor. All three are found through their
        // binding tags, since no id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMelvonorSeeAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (CydenoTextView) bindings[1]
            );
        this.seeAllArrow.setTag(null);
        this.seeAllClickableView.setTag(null);
        this.seeAllText.setTag(null);
        setRootTag(root);
        // invalidateAll makes the first pass apply the font and the collapsed text and rotation,
        // even before any item is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is taken; any other id returns false and leaves the item unchanged.
        if (14 == variableId) {
            setItem((MelvoNorMergedDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MelvoNorMergedDataModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is added, so a new item updates the text and the arrow but leaves the
            // font as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSeeAllExpanded = false;
        MelvoNorMergedDataModel item = mItem;
        float arrowRotation = 0f;
        int seeAllTextRes = 0;

        // Mask 0x3 joins the item bit and the full-refresh bit, so both a new item and
        // invalidateAll recompute the text and the rotation.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.seeAllExpanded
                    itemSeeAllExpanded = item.getSeeAllExpanded();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSeeAllExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSeeAllExpanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // For example, seeAllExpanded true gives R.string.see_less and rotation 180, while
                // false or a null item gives R.string.see_all and rotation 0.
                seeAllTextRes = (itemSeeAllExpanded) ? (R.string.see_less) : (R.string.see_all);
                // the arrow is flipped while the list is expanded
                if (itemSeeAllExpanded) {
                    arrowRotation = 180f;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The rotation is set only when the build SDK is 11 or higher; the text is set
            // regardless.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.seeAllArrow.setRotation(arrowRotation);
            }
            ExtensionsKt.setTextRes(this.seeAllText, seeAllTextRes);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewUtilsKt.setSairaFont(this.seeAllText, TextWeight.MEDIUM, false);
        }
    }
}
