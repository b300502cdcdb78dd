/*
 * Concrete binding for the treasure reward card, built over an array of root views. It resolves
 * fourteen slots: five located by tag and nine by id. Its only binding work is loading a fixed
 * info icon when its single dirty bit is set. No fields are observed, so after the first bind the
 * card is bound again only when invalidateAll is called.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DailyCheckInTreasureCardViewBindingImpl extends DailyCheckInTreasureCardViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no child bindings are created.
        sIncludes = null;
        // Slots 5 to 13 are looked up by id. Slots 0 to 4 are found by tag, and the constructor
        // clears those tags.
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

    public DailyCheckInTreasureCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 14 spans slots 0 to 13, the highest index read by the other constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    public DailyCheckInTreasureCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the base root, and the 0 means nothing is observed. Reading the casts
        // against the parent's parameters gives clParent at slot 0, tvClaimedLabel at 1, ivInfo at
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
        // Tags each root in the array so the binding can be found from any of them.
        setRootTag(roots);
        // Replaces the all-ones starting mask with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for all of this card's binding work.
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
        // Nothing is stored, and any id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a flag raised by another thread during
        // the bind is kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Binds only the info icon. The remaining views are configured by callers.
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
