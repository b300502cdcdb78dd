/*
 * Binds the match stats screen from one root. mapBindings fills seven slots: the header, divider
 * and list by id, and the root, title and two spike images by tags. The constructor passes them to
 * the parent, clears those tags and schedules a bind. mDirtyFlags, shared under the instance lock,
 * lets executeBindings load two remote images and one title string on each pass.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class RkMatchStatsFragmentBindingImpl extends RkMatchStatsFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 come from ids. Slots 0 to 3 need binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f1, 4);
        sViewsWithIds.put(R.id.m, 5);
        sViewsWithIds.put(R.id.m3, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RkMatchStatsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RkMatchStatsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: dividerView from slot 5, headerView 4,
        // leftSpikeImage 2, statsList 6, rightSpikeImage 3 and titleText 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.cydeno.rankKings.compoundViews.TopHeaderView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        // Tags are cleared only on the four views found by tag, in slots 0 to 3.
        this.leftSpikeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightSpikeImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This is done last so every field is set before the first pass.
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock, then schedules executeBindings.
     */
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A set 0x1 bit reapplies both images and the
     * title.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int MSG_PointsBreakup = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // read MSG_PointsBreakup
                MSG_PointsBreakup = R.string.j0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The left and right spike images load from these relative paths, with the third
            // argument null.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.leftSpikeImage, "no_land_support/left_spike.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.rightSpikeImage, "no_land_support/right_spike.png", null);
            // The title gets the int resource id read above.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, (MSG_PointsBreakup));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
