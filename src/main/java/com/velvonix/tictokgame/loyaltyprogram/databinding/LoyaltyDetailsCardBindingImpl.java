/*
 * Implements the loyalty details card binding. It maps twenty-five view slots, wraps one ViewStub
 * in a ViewStubProxy, and on each rebind applies fixed string resources, font weights and remote
 * images. The constructor locates views, clears lookup tags, links the stub proxy to this binding
 * and invalidates; executeBindings then consumes the single dirty bit. After applying its own
 * values, it runs the stub's inflated binding, if there is one, in the same pass. No variables or
 * observables exist, so invalidation is what triggers a pass.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.loyaltyprogram.R;
import com.cydeno.uitoolkit.utils.TextWeight;

public class LoyaltyDetailsCardBindingImpl extends LoyaltyDetailsCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views take slots 11 to 24, and slots 0 to 10 are the root and the ten tagged
        // views. mapBindings is therefore given 25, one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.p,11);
        sViewsWithIds.put(R.id.n,12);
        sViewsWithIds.put(R.id.Y,13);
        sViewsWithIds.put(R.id.k1,14);
        sViewsWithIds.put(R.id.n0,15);
        sViewsWithIds.put(R.id.h,16);
        sViewsWithIds.put(R.id.G0,17);
        sViewsWithIds.put(R.id.D0,18);
        sViewsWithIds.put(R.id.w0,19);
        sViewsWithIds.put(R.id.m0,20);
        sViewsWithIds.put(R.id.r0,21);
        sViewsWithIds.put(R.id.B,22);
        sViewsWithIds.put(R.id.E,23);
        sViewsWithIds.put(R.id.F0,24);
    }

    /**
     * invalidateAll in the constructor sets this to 0x1 before any pass, and the start of
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public LoyaltyDetailsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public LoyaltyDetailsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor parameters, not the slot numbers.
        // Slot 13 is the ViewStub, which is wrapped in a proxy rather than cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[11]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[22]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , new ViewStubProxy((ViewStub) bindings[13])
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.velvonix.tictokgame.customDrawable.NewUserProfileProgressBar) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.view.View) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (android.view.View) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            );
        // Only the views found by tag, slots 0 to 10, have a tag to clear; the id-only views are
        // not touched.
        this.bottomBoxBackground.setTag(null);
        this.currentLevelText.setTag(null);
        this.currentLoyaltyLevel.setTag(null);
        this.diamondIcon.setTag(null);
        this.infoIcon.setTag(null);
        // This must run before the stub inflates, because on inflation the proxy binds the new
        // view with this binding's DataBindingComponent.
        this.lastLoyaltyLevel.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playMoreText.setTag(null);
        this.upgradeText.setTag(null);
        this.validityDate.setTag(null);
        this.validityText.setTag(null);
        this.viewAllBenefitsText.setTag(null);
        setRootTag(root);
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
        int viewAllBenefitsInt = 0;
        int currentLevelInt = 0;
        int upgradeInt = 0;
        int validityInt = 0;
        // Read and reset under the lock, so an invalidateAll during the pass schedules a new pass
        // instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
                // Constant string ids. upgradeInt uses R.string.s, the same resource the
                // normal-level benefits binding uses for its upgrade text.
                viewAllBenefitsInt = R.string.N;
                currentLevelInt = R.string.m;
                upgradeInt = R.string.s;
                validityInt = R.string.M;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.bottomBoxBackground, "no_land_support/loyalty_details_card_bottom_background.png",null, null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.currentLevelText, currentLevelInt);
            // Each setSairaFont call fixes a weight per view. The third argument is true for
            // currentLoyaltyLevel, playMoreText and viewAllBenefitsText and false for the others,
            // so keep it per view when editing.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.currentLevelText, TextWeight.MEDIUM,false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.currentLoyaltyLevel, TextWeight.BOLD,true);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.diamondIcon, "no_land_support/diamond_image.png",null, null);
            // infoIcon gets a remote image as its source, while the other remote assets here are
            // set as backgrounds.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.infoIcon, "no_land_support/loyalty_info_icon.webp",null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.playMoreText, TextWeight.SEMI_BOLD,true);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.upgradeText, upgradeInt);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.validityDate, TextWeight.SEMI_BOLD,false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.validityText, validityInt);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.validityText, TextWeight.REGULAR,false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.viewAllBenefitsText, viewAllBenefitsInt);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.viewAllBenefitsText, TextWeight.SEMI_BOLD,true);
        }
        // Before the stub inflates, getBinding is null and this step is skipped. After inflation,
        // the inner binding's pending work runs here, in this same pass.
        if (this.lastLoyaltyLevel.getBinding() != null) {
            executeBindingsOn(this.lastLoyaltyLevel.getBinding());
        }
    }
}
