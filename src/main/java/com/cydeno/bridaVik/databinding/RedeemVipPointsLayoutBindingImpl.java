/*
 * Binds the redeem card without variables. mapBindings resolves eight slots, the constructor casts
 * them into the parent in its parameter order, and invalidateAll schedules one pass. Under bit 0x1
 * that pass loads three remote images into the arrow, info and points icons, and sets the redeem
 * text from another package's string resources. Nothing else sets the bit, so these steps rerun
 * only after another invalidateAll.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * The root is the card at slot 0. redeemVipPointsLayout is an inner view at slot 5.
 */
public class RedeemVipPointsLayoutBindingImpl extends RedeemVipPointsLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 5 to 7; slots 0 to 4 are found by binding tags.
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.d7, 5);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.la, 6);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.b7, 7);
    }

    public RedeemVipPointsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7. In the call below, bindings[4] becomes ivArrow and bindings[7]
        // becomes pointsLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RedeemVipPointsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (CydenoTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (CydenoTextView) bindings[2]
            , (CydenoTextView) bindings[6]
            );
        // Tags are cleared only on tagged views. Views found by id (pointsLabel, redeemVipPointsLayout,
        // tvVipPointsData) are left unchanged.
        this.ivArrow.setTag(null);
        this.ivVisibility.setTag(null);
        this.ivVipPoints.setTag(null);
        this.redeemVipPointsCardView.setTag(null);
        this.redeemCta.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial mask to 0x1 and schedules the pass through
                // requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings clears the mask.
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
            // Copies and clears the mask under the lock, so a concurrent invalidateAll is either
            // handled in this pass or triggers the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jIntStatusOrZero = 0;
        if ((dirtyFlags & 0x1L) != 0) {
            // With the bit clear, jIntStatusOrZero stays 0, but the block below is then skipped,
            // so 0 is never applied.
            jIntStatusOrZero = com.velvonix.tictokgame.loyaltyprogram.R.string.S;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.ivArrow, "no_land_support/right_arrow.webp", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.ivVisibility, "no_land_support/ic_info_icon_grey.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.ivVipPoints, "no_land_support/streak_diamond.webp", null);
            // The text is applied after the three images in the same pass and uses the resource id
            // chosen above.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.redeemCta, jIntStatusOrZero);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
