/*
 * Concrete binding for the mega reward card, built over an array of root views instead of a single
 * root. It resolves fourteen slots: five by tag and nine by id. Its only binding work is loading a
 * fixed info icon when the single dirty bit is set. Nothing is observed, so after the first bind
 * the card is bound again only when invalidateAll is called.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DailyCheckInMegaCardViewBindingImpl extends DailyCheckInMegaCardViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no child bindings.
        sIncludes = null;
        // Slots 5 to 13 are found by id. Slots 0 to 4 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoplay.entertainment.R.id.background3DView, 5);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.backgroundView, 6);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.backgroundViewInactive, 7);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.centerBackgroundView, 8);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.tvDayLabel, 9);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.ivReward, 10);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.tvReward, 11);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.tvSubReward, 12);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.ivClaimedTick, 13);
    }

    public DailyCheckInMegaCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 14 covers slots 0 through 13, the highest index the other constructor reads.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    public DailyCheckInMegaCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base root, and the 0 means no observed fields. Matching these casts
        // to the parent's parameter order gives clParent at slot 0, tvClaimedLabel at 1, ivInfo at
        // 2, ivLock at 3 and ivLockedChain at 4.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[9]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[11]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[12]
            );
        this.clParent.setTag(null);
        this.ivInfo.setTag(null);
        this.ivLock.setTag(null);
        this.ivLockedChain.setTag(null);
        this.tvClaimedLabel.setTag(null);
        // Tags every root in the array, not only the first.
        setRootTag(roots);
        // Sets the mask to 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers all of the card's binding work.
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
        // No variable is kept, and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so an invalidateAll that runs at the same time
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the info icon is bound here. The other thirteen views are left for callers to set
        // up.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivInfo, "no_land_support/ic_check_in_info.png", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
