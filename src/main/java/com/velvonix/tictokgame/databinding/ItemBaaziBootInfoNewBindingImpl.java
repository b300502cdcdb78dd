/*
 * Binds the boot-info item's eleven slots and loads its diamond icon from a remote path once per
 * invalidation. The root layout in slot 0 and the diamond icon in slot 1 are found through binding
 * tags, and the other nine views are found by ID. invalidateAll sets bit 0x1. executeBindings
 * takes and clears the mask and calls setRemoteImageSrc on the diamond icon only when that bit is
 * set.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.zoplay.entertainment.R;

public class ItemBaaziBootInfoNewBindingImpl extends ItemBaaziBootInfoNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs cover slots 2 to 10. Slots 0 (the root) and 1 (the diamond icon) are absent because
        // they are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBootBgUnselected, 2);
        sViewsWithIds.put(R.id.ivBootBgSelectedGlow, 3);
        sViewsWithIds.put(R.id.ivBootBgSelected, 4);
        sViewsWithIds.put(R.id.tvBootAmountText, 5);
        sViewsWithIds.put(R.id.tvBootAmount, 6);
        sViewsWithIds.put(R.id.vLineMiddle, 7);
        sViewsWithIds.put(R.id.tvBootInfo, 8);
        sViewsWithIds.put(R.id.ivBootTopIcon, 9);
        sViewsWithIds.put(R.id.groupBootInfo, 10);
    }

    public ItemBaaziBootInfoNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemBaaziBootInfoNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view in bindings[0] serves as the bootParent field, so this class keeps no
        // separate root field. Zero observed fields are declared.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (AppCompatImageView) bindings[9]
            , (ImageView) bindings[1]
            , (GradientTextView) bindings[6]
            , (GradientTextView) bindings[5]
            , (GradientTextView) bindings[8]
            , (View) bindings[7]
            );
        // Clears the tags on the two tag-located views, the root and the diamond icon.
        this.bootParent.setTag(null);
        this.diamondIcon.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first executeBindings loads the diamond image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            // Reads and zeroes the mask in one locked step, so an invalidation during binding
            // survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a fresh binding has mask 0x1, so the image request is made once. Later passes
        // with mask 0 skip it.
        if ((dirtyFlags & 0x1L) != 0) {
            // The path is passed as given, with null as the third argument.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.diamondIcon, "no_land_support/ic_diamond_boot_new.png", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
