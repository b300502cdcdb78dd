/*
 * Creates the past rewards bottom sheet binding and loads the tooltip arrow image on rebind.
 * mapBindings fills eleven slots: id entries place nine views at slots 2 to 10. The root at slot 0
 * and the tooltip arrow at slot 1 have no id entry and are found through their tags. The
 * constructor clears those two tags, registers the binding on the root and calls invalidateAll.
 * executeBindings then reads and clears dirtyFlags under the lock and sets the arrow's remote
 * image if bit 0 was set.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.zoplay.entertainment.R;

public class PastRewardBottomSheetBindingImpl extends PastRewardBottomSheetBinding {


    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry because toolTipArrow is reached without an id.
        sViewsWithIds.put(R.id.toolTipMessage, 2);
        sViewsWithIds.put(R.id.vTopChampher, 3);
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.headerIcon, 5);
        sViewsWithIds.put(R.id.tvHeader, 6);
        sViewsWithIds.put(R.id.infoIcon, 7);
        sViewsWithIds.put(R.id.tvRewardAmount, 8);
        sViewsWithIds.put(R.id.rvPastRewards, 9);
        sViewsWithIds.put(R.id.tvFooter, 10);
    }

    /**
     * Starts at -1, so hasPendingBindings is true even before the first invalidateAll.
     */
    public long dirtyFlags = -1;

    public PastRewardBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the tooltip arrow and the nine id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public  PastRewardBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                );
        this.rootLayout.setTag(null);
        // Only the two views found by tag have their tags cleared; the views found by id carry no
        // binding tag.
        this.toolTipArrow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Sets the image source of toolTipArrow, not its background. The path is relative and
            // the last argument is null.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.toolTipArrow, "no_land_support/gcd_tooltip_arrow.png", null);
        }
    }
}
