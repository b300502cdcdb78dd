/*
 * Binds the what's-new screen: it locates twenty-one layout slots and fills the parent's fields.
 * On each full rebind it applies a text gradient to both headers and remote images to the two
 * header backgrounds and the sun-ray view. The one-argument constructor runs
 * ViewDataBinding.mapBindings with sViewsWithIds and passes the resulting array to the array
 * constructor, which casts slots into fields and triggers the first rebind. mDirtyFlags, guarded
 * by the instance lock, is the only state that invalidateAll, hasPendingBindings and
 * executeBindings share. With no variables or observed fields, bindings run again only when
 * invalidateAll is called.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class WhatsNewActivityBindingImpl extends WhatsNewActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Each slot must be unique and below 21, the count given to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.backgroundView, 6);
        sparseIntArray.put(R.id.initialHeaderBgAnim, 7);
        sparseIntArray.put(R.id.initialVersionLabel, 8);
        sparseIntArray.put(R.id.initialRightLine, 9);
        sparseIntArray.put(R.id.initialLeftLine, 10);
        sparseIntArray.put(R.id.tapAnywhereLabelAnim, 11);
        sparseIntArray.put(R.id.tapAnywhereLabel, 12);
        sparseIntArray.put(R.id.rocketAnim, 13);
        sparseIntArray.put(R.id.finalHeaderBgAnim, 14);
        sparseIntArray.put(R.id.finalVersionLabel, 15);
        sparseIntArray.put(R.id.finalRightLine, 16);
        sparseIntArray.put(R.id.finalLeftLine, 17);
        sparseIntArray.put(R.id.updateRv, 18);
        sparseIntArray.put(R.id.okBtn, 19);
        sparseIntArray.put(R.id.initialViewsGroup, 20);
    }

    public WhatsNewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array layout: 0 is the root, 1 sunRayBg, 2 initialHeader, 3 headerBg1, 4 finalHeader, 5
        // headerBg2, and 6 to 20 as listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing inside the lock means a rebind requested while the view updates
        // below run is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0 is the only flag, so all five setters run together or not at all.
        if ((dirtyFlags & 1) != 0) {
            GradientTextViewKt.setTextGradientResources(this.finalHeader, R.array.whats_new_text_gradient, null);
            // These two are plain Views, so the asset is applied as a background rather than an
            // image source; both use the same asset.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.headerBg1, "no_land_support/ic_whats_new_shine.webp", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.headerBg2, "no_land_support/ic_whats_new_shine.webp", null, null);
            GradientTextViewKt.setTextGradientResources(this.initialHeader, R.array.whats_new_text_gradient, null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.sunRayBg, "no_land_support/whats_new_bg_rays.png", null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public WhatsNewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example,
        // backgroundView is slot 6 but the first view argument, while sunRayBg from slot 1 is the
        // seventeenth.
        super(bindingComponent, root, 0, (View) bindings[6], (GradientTextView) bindings[4], (LottieAnimationView) bindings[14], (View) bindings[17], (View) bindings[16], (CydenoTextView) bindings[15], (View) bindings[3], (View) bindings[5], (GradientTextView) bindings[2], (LottieAnimationView) bindings[7], (View) bindings[10], (View) bindings[9], (CydenoTextView) bindings[8], (Group) bindings[20], (CydenoButton) bindings[19], (LottieAnimationView) bindings[13], (AppCompatImageView) bindings[1], (CydenoTextView) bindings[12], (LottieAnimationView) bindings[11], (RecyclerView) bindings[18]);
        // invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1L;
        // Clears the tags of the five bound views and of the root, which mapBindings used to
        // locate them.
        this.finalHeader.setTag(null);
        this.headerBg1.setTag(null);
        this.headerBg2.setTag(null);
        this.initialHeader.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.sunRayBg.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        // Requests the first executeBindings, so the gradients and images appear without any
        // further call.
        invalidateAll();
    }
}
