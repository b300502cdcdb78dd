/*
 * Binds a leaderboard row by finding its views once and writing fixed content into four of them.
 * The constructor maps the view tree into an array, hands the slots to the parent constructor,
 * clears tags and calls invalidateAll, which sets the single dirty bit and requests a rebind.
 * executeBindings then reads and clears that bit under the lock. If the bit was set, it loads a
 * remote refresh icon and sets three string resources. No variables or observable fields exist, so
 * only invalidateAll marks the binding dirty again.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.gt.R;

public class ItemMtsLeaderboardBindingImpl extends ItemMtsLeaderboardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with these ids land in array slots 5 to 11. Slot 0 holds the root layout, and
        // slots 1 to 4 hold the four views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Q3, 5);
        sViewsWithIds.put(R.id.I0, 6);
        sViewsWithIds.put(R.id.p2, 7);
        sViewsWithIds.put(R.id.x2, 8);
        sViewsWithIds.put(R.id.z2, 9);
        sViewsWithIds.put(R.id.g2, 10);
        sViewsWithIds.put(R.id.c2, 11);
    }
    /**
     * -1L sets every bit, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows the flags to 0x1L.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMtsLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length for mapBindings, slots 0 through 11, which matches the highest
        // index 11 in sViewsWithIds. Adding a larger index there needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemMtsLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to views as follows: 6 rankIcon, 1 refreshIcon, 11 titleText, 10
        // subtitleText, 4 prizeText, 3 rankText, 2 scoreText, 7 pointsText, 8 coinsText, 9
        // usernameText and 5 divider. The 0 before them means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
                , (android.view.View) bindings[5]
        );
        this.refreshIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prizeText.setTag(null);
        this.rankText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind writes the icon and texts. Without it mDirtyFlags
        // would stay -1L, but no rebind would be scheduled.
        invalidateAll();
    }

    /**
     * Resets the flags to the one bit executeBindings checks and asks the base class for a rebind.
     * The lock keeps this write consistent with the read-and-clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist here, so any id is reported as accepted while nothing is stored or marked
     * dirty.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so an invalidateAll that arrives during
        // the view updates sets the bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxRTitleText = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMPrizeText = 0;

        // The resource ids are picked only when bit 0x1 is set. Otherwise they stay 0, and since
        // the second check tests the same bit, they are never applied.
        if ((dirtyFlags & 0x1L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxRTitleText = R.string.r;
            androidxDatabindingViewDataBindingSafeUnboxFValue = R.string.f;
            androidxDatabindingViewDataBindingSafeUnboxMPrizeText = R.string.m;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The local names do not follow their targets: the one named RTitleText goes to
            // rankText and FValue goes to scoreText, so track the resource ids rather than the
            // names.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.refreshIcon, "no_land_support/ic_refresh_mts.png", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.prizeText, androidxDatabindingViewDataBindingSafeUnboxMPrizeText);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.rankText, androidxDatabindingViewDataBindingSafeUnboxRTitleText);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.scoreText, androidxDatabindingViewDataBindingSafeUnboxFValue);
        }
    }
}
