/*
 * Finds the points-history layout's views and applies fixed strings, text weights and remote
 * images to them, with no variables or observed fields. Construction maps 17 slots, casts each
 * slot to its parent field, clears the tags on the views that get values and calls invalidateAll,
 * which sets bit 0 and requests a rebind. executeBindings takes and clears the flags under the
 * lock and writes the values only when bit 0 was set.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentVipPointsHistoryBindingImpl extends FragmentVipPointsHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 is the only flag read; the -1L start is replaced by exactly 1 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Slots 9 to 16, eight entries, are id-only views; slots 0 to 8 are the root and the eight
        // views executeBindings writes. For example, R.id.a maps to slot 11, which the constructor
        // casts to BackButton for backButton.
        sViewsWithIds.put(R.id.t1, 9);
        sViewsWithIds.put(R.id.p1, 10);
        sViewsWithIds.put(R.id.a, 11);
        sViewsWithIds.put(R.id.l1, 12);
        sViewsWithIds.put(R.id.J0, 13);
        sViewsWithIds.put(R.id.s, 14);
        sViewsWithIds.put(R.id.x0, 15);
        sViewsWithIds.put(R.id.D0, 16);
    }

    public FragmentVipPointsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indexes 0 to 16; the count must exceed the largest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * No observed fields are registered, so no change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

     @Override
      public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps an invalidateAll that arrives during the
        // update from being lost; it sets bit 0 again for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay 0 unless bit 0 was set, and the next block has the same test, so a 0 id never
        // reaches a setter.
        int stringIntTransactionHistory = 0;
        int stringIntUnavailable = 0;
        int stringIntYourDiamondCoins = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            stringIntTransactionHistory = R.string.U;
            stringIntUnavailable = R.string.B;
            stringIntYourDiamondCoins = R.string.T;
        }
        // Example: on the first pass dirtyFlags is 1, so three text resources, four text weights
        // and four remote images are applied. A pass with flags 0 changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // availablePointsText gets only a weight here; this binding never sets its text.
            TextViewUtilsKt.setTextWeight(this.availablePointsText, TextWeight.SEMI_BOLD, false);
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.diamondIcon, "no_land_support/diamond_image.png", null, null);
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.noItemImage, "no_land_support/no_transactions.png", null, null);
            ExtensionsKt.setTextResource(this.noItemText, stringIntUnavailable);
            TextViewUtilsKt.setTextWeight(this.noItemText, TextWeight.REGULAR, true);
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.sunRayImage, "no_land_support/bg_sun_rays_new.webp", null, null);
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.vipPointsBalanceBackground, "no_land_support/balance_points_img.png", null, null);
            ExtensionsKt.setTextResource(this.vipPointsBalanceText, stringIntYourDiamondCoins);
            TextViewUtilsKt.setTextWeight(this.vipPointsBalanceText, TextWeight.REGULAR, false);
            ExtensionsKt.setTextResource(this.vipPointsHistoryText, stringIntTransactionHistory);
            TextViewUtilsKt.setTextWeight(this.vipPointsHistoryText, TextWeight.SEMI_BOLD, false);
        }
    }

    /**
     * Any non-zero flag value, including the initial -1L, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning 1 matches OR-ing in bit 0 because no other bit is read; requestRebind then
     * schedules executeBindings for later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public FragmentVipPointsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional in the parent's parameter order, and each index must match the
        // slot table; for example, bindings[6] becomes availablePointsText. A wrong index fails
        // with ClassCastException or silently binds another view of the same type.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.velvonix.tictokgame.BackButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.velvonix.tictokgame.videoNudge.VideoNudgeIconView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.view.View) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on the nine views in slots 0 to 8, exactly those that executeBindings
        // writes.
        this.availablePointsText.setTag(null);
        this.diamondIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noItemImage.setTag(null);
        this.noItemText.setTag(null);
        this.sunRayImage.setTag(null);
        this.vipPointsBalanceBackground.setTag(null);
        this.vipPointsBalanceText.setTag(null);
        this.vipPointsHistoryText.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        // Last, because it requests the first bind, which reads the fields set above.
        invalidateAll();
    }
}
