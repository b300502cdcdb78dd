/*
 * Binds the loyalty details screen. Its views are collected into a 21-slot array, with slot 8
 * holding the binding of an included card layout, and each pass of executeBindings applies fixed
 * text resources, fonts, a text gradient and a remote background image to the local views before
 * running the card's own bindings. Bit flags in mDirtyFlags record what is stale: invalidateAll
 * marks a full rebind and cascades to the card, while a change reported by the card marks only the
 * card bit. Binding reads and clears the flags under the object lock, so a change that arrives
 * mid-pass is kept for the next pass.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.loyaltyprogram.BR;
import com.velvonix.tictokgame.loyaltyprogram.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class LoyaltyDetailsFragmentBindingImpl extends LoyaltyDetailsFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the total number of binding slots. The include entry says that the layout at slot
        // 1 (the ConstraintLayout) contains loyalty_details_card, whose binding goes into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[]{"loyalty_details_card"},
            new int[]{8}, new int[]{R.layout.loyalty_details_card});
        // Views listed here are located by id and fill slots 9 to 20. Slots 0 to 7 are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.I, 9);
        sViewsWithIds.put(R.id.p0, 10);
        sViewsWithIds.put(R.id.q0, 11);
        sViewsWithIds.put(R.id.e, 12);
        sViewsWithIds.put(R.id.d, 13);
        sViewsWithIds.put(R.id.a, 14);
        sViewsWithIds.put(R.id.l1, 15);
        sViewsWithIds.put(R.id.v, 16);
        sViewsWithIds.put(R.id.w, 17);
        sViewsWithIds.put(R.id.z, 18);
        sViewsWithIds.put(R.id.I0, 19);
        sViewsWithIds.put(R.id.u, 20);
    }
    // 0x1: included card changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public LoyaltyDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the three-argument
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LoyaltyDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included card is field 0, which
        // onFieldChange dispatches. A slot holding a different view type from its cast fails here.
        super(bindingComponent, root, 1
            , (BackButton) bindings[14]
            , (View) bindings[13]
            , (View) bindings[12]
            , (Group) bindings[20]
            , (CydenoButton) bindings[16]
            , (CydenoTextView) bindings[17]
            , (View) bindings[18]
            , (ScrollView) bindings[9]
            , (ImageView) bindings[4]
            , (CydenoTextView) bindings[7]
            , (FrameLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (LoyaltyDetailsCardBinding) bindings[8]
            , (CydenoTextView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[19]
            , (CydenoButton) bindings[6]
            , (VideoNudgeIconView) bindings[15]
            , (GradientTextView) bindings[5]
            , (CydenoTextView) bindings[3]
            );
        // Slots 0 to 7 were located through their tags, and those tags are cleared once the views
        // are captured.
        this.diamondImage.setTag(null);
        this.exclusiveRewardsText.setTag(null);
        this.frameLayout.setTag(null);
        this.loyaltyConstraintLayout.setTag(null);
        // Links the included card binding as a child of this binding.
        setContainedBinding(this.loyaltyDetailsCard);
        this.loyaltyDetailsHeading.setTag(null);
        this.seeAllBenefitsButton.setTag(null);
        this.vipPoints.setTag(null);
        this.vipPointsText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings. Until that runs, the
        // flags (first -1, then 0x2) keep hasPendingBindings true.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending for this screen even when no local
        // bit is set.
        if (loyaltyDetailsCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so a pending card-only bit 0x1 is replaced by 0x2.
            // Nothing is lost, because executeBindings always rebinds the card.
            mDirtyFlags = 0x2L;
        }
        // Cascades so that the card rebuilds all of its own views too.
        loyaltyDetailsCard.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included card; any other id is not observed and reports no
                // change.
                return onChangeLoyaltyDetailsCard((LoyaltyDetailsCardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoyaltyDetailsCard(LoyaltyDetailsCardBinding LoyaltyDetailsCard, int fieldId) {
        // Only a whole-binding change (BR.ALL) marks the card bit. Other field ids return false
        // and leave the flags untouched.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked block means a flag set by another thread after this
        // point survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int exclusiveRewardsTextRes = 0;
        int vipPointsColorsStart = 0;
        int vipPointsColorsEnd = 0;
        int vipPointsTextRes = 0;
        int seeAllBenefitsButtonRes = 0;
        int loyaltyDetailsHeadingRes = 0;

        // Example: after the constructor the flags are 0x2, so these ids are filled and the block
        // below applies them. A later card-only change leaves the flags at 0x1, so these stay 0
        // and the local views are not touched.
        if ((dirtyFlags & 0x2L) != 0) {
            exclusiveRewardsTextRes = R.string.q;
            vipPointsColorsStart = R.array.n;
            vipPointsColorsEnd = R.array.m;
            vipPointsTextRes = R.string.K;
            seeAllBenefitsButtonRes = R.string.H;
            loyaltyDetailsHeadingRes = R.string.w;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteBackground(this.diamondImage, "no_land_support/diamond_image.png", null, null);
            ExtensionsKt.setTextRes(this.exclusiveRewardsText, exclusiveRewardsTextRes);
            TextViewUtilsKt.setSairaFont(this.exclusiveRewardsText, TextWeight.SEMI_BOLD, true);
            ExtensionsKt.setTextRes(this.loyaltyDetailsHeading, loyaltyDetailsHeadingRes);
            TextViewUtilsKt.setSairaFont(this.loyaltyDetailsHeading, TextWeight.SEMI_BOLD, false);
            ExtensionsKt.setTextRes(this.seeAllBenefitsButton, seeAllBenefitsButtonRes);
            GradientTextViewKt.setTextGradientResources(this.vipPoints, vipPointsColorsStart, vipPointsColorsEnd);
            TextViewUtilsKt.setSairaFont(this.vipPoints, TextWeight.SEMI_BOLD, false);
            ExtensionsKt.setTextRes(this.vipPointsText, vipPointsTextRes);
            TextViewUtilsKt.setSairaFont(this.vipPointsText, TextWeight.SEMI_BOLD, false);
        }
        // Runs on every pass regardless of the flags, so the card is rebound whenever this binding
        // executes, including the card-only 0x1 case.
        executeBindingsOn(this.loyaltyDetailsCard);
    }
}
