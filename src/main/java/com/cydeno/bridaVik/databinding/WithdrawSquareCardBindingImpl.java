/*
 * Binds the square withdraw card: it finds ten views, passes them to the parent by position, and
 * applies fixed images, text resources and fonts whenever its one dirty bit is set. The
 * constructor calls invalidateAll to schedule the first bind. executeBindings then snapshots and
 * clears the flags under the lock before touching any view. No variables or observable fields are
 * used, so the views change only on invalidation.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class WithdrawSquareCardBindingImpl extends WithdrawSquareCardBinding  {

    /**
     * Null since no included layouts need bindings of their own.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views fill slots 6 to 9; slots 0 to 5 come from binding tags, with slot 0 the
        // root squareCardLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.u6, 6);
        sViewsWithIds.put(R.id.Z4, 7);
        sViewsWithIds.put(R.id.a5, 8);
        sViewsWithIds.put(R.id.w1, 9);
    }

    public WithdrawSquareCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the indices 0 to 9 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public WithdrawSquareCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions follow the parent constructor: for example bindings[3] becomes paymentModeIcon
        // and bindings[6] arrowIcon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the six tagged views lose their tags; arrowIcon, linkBg, linkGroup and
        // comingSoonGroup were found by id and keep theirs.
        this.captionText.setTag(null);
        this.paymentModeIcon.setTag(null);
        this.squareCardLayout.setTag(null);
        this.spikesBackground.setTag(null);
        this.largePaymentText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and queues the first bind.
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
        // Reports pending work until executeBindings has consumed the bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        long dirtyFlags = 0;
        int valueTextRes = 0;
        int titleTextRes = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a concurrent invalidateAll
            // re-arms the bit rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // These resources are the reverse of the rectangular card: largePaymentText gets I2 and
                // valueText gets G0.
                valueTextRes = com.cydeno.bridaVik.R.string.G0;
                titleTextRes = com.cydeno.bridaVik.R.string.I2;
        }
        // Any new view setting must go under this bit, since it is the only one invalidateAll
        // sets. The two images, two text resources and three fonts below are all reapplied
        // together on each pass.
        if ((dirtyFlags & 0x1L) != 0) {

            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.paymentModeIcon, "no_land_support/add_circle_new.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.spikesBackground, "no_land_support/grey_spikes_bg.png", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.largePaymentText, titleTextRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.largePaymentText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.valueText, valueTextRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.valueText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.captionText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
