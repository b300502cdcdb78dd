/*
 * Binds the normal-level benefits layout to fixed content. It locates twenty-one views once, then
 * on each rebind applies constant text resources, gradient resources and remote backgrounds, with
 * no bound variables. The constructor maps views through mapBindings, clears their lookup tags and
 * calls invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings
 * later reads and clears that bit under the object lock and only then pushes the values, so the
 * work runs once per invalidation. mDirtyFlags is the only state these methods share, and each
 * method reads or writes it under the lock.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;

public class LoyaltyBenefitsNormalLevelBindingImpl extends LoyaltyBenefitsNormalLevelBinding  {

    /**
     * Null because the layout has no include tags to resolve; mapBindings receives it alongside
     * sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Gives each id-only view a slot from 10 to 20 in the bindings array. Slots 0 to 9 hold
        // the root and the nine tagged views whose tags the constructor clears. The count 21
        // passed to mapBindings must stay above the highest slot, or slot 20 would fall outside
        // the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f1,10);
        sViewsWithIds.put(R.id.C,11);
        sViewsWithIds.put(R.id.v0,12);
        sViewsWithIds.put(R.id.d0,13);
        sViewsWithIds.put(R.id.E0,14);
        sViewsWithIds.put(R.id.D0,15);
        sViewsWithIds.put(R.id.D,16);
        sViewsWithIds.put(R.id.w0,17);
        sViewsWithIds.put(R.id.l0,18);
        sViewsWithIds.put(R.id.A0,19);
        sViewsWithIds.put(R.id.B0,20);
    }

    /**
     * Starts at -1, with all bits set, but the constructor replaces it with 0x1 through
     * invalidateAll; only bit 0x1 is ever tested.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public LoyaltyBenefitsNormalLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LoyaltyBenefitsNormalLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach the superclass by position, so each cast slot must match that
        // constructor's parameter order, not the slot numbering.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (android.view.View) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[8]
            , (com.velvonix.tictokgame.customDrawable.NewUserProfileProgressBar) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            );
        // mapBindings found these views through their tags, and clearing the tags afterwards frees
        // them for other use. The root is cleared only after it is stored in mboundView0.
        this.circularTopGradient.setTag(null);
        this.currentLevelInviteOnly.setTag(null);
        this.currentLevelText.setTag(null);
        this.diamondImage.setTag(null);
        this.gradientViewBg.setTag(null);
        this.leftToUpgradeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextLevelInviteOnly.setTag(null);
        this.nextLevelText.setTag(null);
        this.pointsText.setTag(null);
        // Stores this binding on the root so it can be looked up from the view, then invalidateAll
        // requests the first pass that applies the static values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 if this were called
            // before invalidateAll.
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
        // No observable fields are registered, since the local field count passed up is 0, so
        // nothing can mark the binding dirty from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int currentLevelGradientPositions = 0;
        int upgradeTextRes = 0;
        int currentLevelInviteOnlyRes = 0;
        int currentLevelGradientColors = 0;
        int upgradeGradientPositions = 0;
        // Copies and clears the flags in one locked step. An invalidateAll that arrives during
        // this pass sets the bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Resource ids are chosen only when bit 0x1 was set; otherwise they stay 0 and the next
        // block is skipped as well.
        if ((dirtyFlags & 0x1L) != 0) {
                currentLevelGradientPositions = R.array.b;
                upgradeGradientPositions = R.array.h;
                upgradeTextRes = R.string.s;
                currentLevelGradientColors = R.array.c;
                currentLevelInviteOnlyRes = R.string.r;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.circularTopGradient, "no_land_support/vip_level_benefits_ellipse.png",null, null);
            // currentLevelInviteOnlyRes is reused for nextLevelInviteOnly below. The same colors
            // and positions pair goes to both currentLevelText and nextLevelText, so changing one
            // level's resources changes both.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.currentLevelInviteOnly, currentLevelInviteOnlyRes);
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.currentLevelText, currentLevelGradientColors, currentLevelGradientPositions);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.diamondImage, "no_land_support/diamond_image.png",null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.gradientViewBg, "no_land_support/vip_level_benefits_level_gradient.png",null, null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.leftToUpgradeText, upgradeTextRes);
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.leftToUpgradeText, upgradeGradientPositions, null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.nextLevelInviteOnly, currentLevelInviteOnlyRes);
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.nextLevelText, currentLevelGradientColors, currentLevelGradientPositions);
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.pointsText, upgradeGradientPositions, null);
        }
    }
}
