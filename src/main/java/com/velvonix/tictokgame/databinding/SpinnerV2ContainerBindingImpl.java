/*
 * Builds the spinner container binding from a layout whose top level is an array of views, and
 * binds a single image. The array constructor has mapBindings search all root views for 24 slots:
 * slots 3 to 23 by id through sViewsWithIds and slots 0 to 2 by tag. The second constructor casts
 * each slot into the parent's fields, clears the three tags, tags the roots and calls
 * invalidateAll, which sets bit 0 and schedules a rebind. executeBindings then reads and clears
 * the flags under the lock and, if bit 0 was set, passes a fixed image path to setRemoteImageSrc
 * for spinnerBase.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class SpinnerV2ContainerBindingImpl extends SpinnerV2ContainerBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.IvRewardAura maps to slot 12, which the second constructor casts and
        // passes as the first argument, filling the IvRewardAura field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerBaseContainer, 3);
        sViewsWithIds.put(R.id.spinnerFloralBg, 4);
        sViewsWithIds.put(R.id.postSpinOverlayView, 5);
        sViewsWithIds.put(R.id.spinnerFrameLottie, 6);
        sViewsWithIds.put(R.id.ivAuraBg, 7);
        sViewsWithIds.put(R.id.ivLockedLever, 8);
        sViewsWithIds.put(R.id.rewardAuraContainer, 9);
        sViewsWithIds.put(R.id.ivRewardFloral, 10);
        sViewsWithIds.put(R.id.flRewardAura, 11);
        sViewsWithIds.put(R.id.IvRewardAura, 12);
        sViewsWithIds.put(R.id.tvRewardAura, 13);
        sViewsWithIds.put(R.id.spinnerRewardPointer, 14);
        sViewsWithIds.put(R.id.wingsGlowLottie, 15);
        sViewsWithIds.put(R.id.initialLightView, 16);
        sViewsWithIds.put(R.id.centerViewContainer, 17);
        sViewsWithIds.put(R.id.ivLoyaltyIcon, 18);
        sViewsWithIds.put(R.id.loyaltyIconLottie, 19);
        sViewsWithIds.put(R.id.vLockBg, 20);
        sViewsWithIds.put(R.id.ivLockBannerIcon, 21);
        sViewsWithIds.put(R.id.tvNextSpin, 22);
        sViewsWithIds.put(R.id.tvSpinCounter, 23);
    }
    public long dirtyFlags = -1L;
    /**
     * The count 24 is the highest slot, 23, plus one.
     */
    public SpinnerV2ContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(
            bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public SpinnerV2ContainerBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] becomes the binding root; the tag-found slots are 0 for flSpinnerParent, 1
        // for spinnerBase and 2 for clRootLock.
        super(bindingComponent, root[0], 0
            , (AppCompatImageView) bindings[12]
            , (FrameLayout) bindings[17]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[0]
            , (View) bindings[16]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[10]
            , (LottieAnimationView) bindings[19]
            , (View) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayoutWithDisableSupport) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (LottieAnimationView) bindings[6]
            , (LottieAnimationView) bindings[14]
            , (CydenoTextView) bindings[22]
            , (GradientTextView) bindings[13]
            , (CydenoTextView) bindings[23]
            , (View) bindings[20]
            , (LottieAnimationView) bindings[15]
        );
        // Clears the tags mapBindings used for those three slots, leaving the views' tags free.
        this.clRootLock.setTag(null);
        this.flSpinnerParent.setTag(null);
        this.spinnerBase.setTag(null);
        // Tags each root view with this binding for later lookup.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock lets an invalidateAll during
            // the bind set bit 0 again for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0 was set; passes a fixed relative path and null to
            // setRemoteImageSrc.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.spinnerBase, "no_land_support/ic_spinner_base.png", null);
        }
    }
}
