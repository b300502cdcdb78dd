/*
 * Finds the benefits layout's views, hands them to the abstract parent, and applies a fixed set of
 * text resources, one text weight and three drawables to them. The short constructor calls
 * mapBindings with a slot count and the id-to-slot table, and the long constructor casts each slot
 * to its field type. It then clears the tags on the bound views and calls invalidateAll, which
 * sets bit 0 of mDirtyFlags and requests a rebind. executeBindings reads and clears the flags
 * under the object's lock and pushes the values only when bit 0 was set. Neither setVariable nor
 * onFieldChange touches the flags.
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

/**
 * Has no binding variables or observed fields; every value it writes is a fixed resource id or a
 * literal path.
 */
public class FragmentVipLevelBenefitsBindingImpl extends FragmentVipLevelBenefitsBinding {

    /**
     * Null tells mapBindings there are no included layouts to wire into this binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array for views reached only by id, none of
     * which executeBindings writes. The static block below fills it once, and mapBindings reads
     * it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 is the only flag read. The -1L start has every bit set, and the constructor's
     * invalidateAll then sets it to exactly 1, so the first executeBindings applies the fixed
     * values.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout from slot 0 of the bindings array; the parent class has no field for
     * it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Fills slots 7 to 33, 27 entries in all; slots 0 to 6 are the root and the six views
        // executeBindings writes. Each value must match the index the long constructor casts:
        // R.id.P goes to slot 8, which is cast to BackButton for ivBackArrow.
        sViewsWithIds.put(R.id.m1, 7);
        sViewsWithIds.put(R.id.P, 8);
        sViewsWithIds.put(R.id.u1, 9);
        sViewsWithIds.put(R.id.j1, 10);
        sViewsWithIds.put(R.id.i1, 11);
        sViewsWithIds.put(R.id.n1, 12);
        sViewsWithIds.put(R.id.t0, 13);
        sViewsWithIds.put(R.id.Z, 14);
        sViewsWithIds.put(R.id.s0, 15);
        sViewsWithIds.put(R.id.f, 16);
        sViewsWithIds.put(R.id.L, 17);
        sViewsWithIds.put(R.id.k0, 18);
        sViewsWithIds.put(R.id.U0, 19);
        sViewsWithIds.put(R.id.h0, 20);
        sViewsWithIds.put(R.id.M0, 21);
        sViewsWithIds.put(R.id.T0, 22);
        sViewsWithIds.put(R.id.g0, 23);
        sViewsWithIds.put(R.id.o1, 24);
        sViewsWithIds.put(R.id.V0, 25);
        sViewsWithIds.put(R.id.j0, 26);
        sViewsWithIds.put(R.id.J, 27);
        sViewsWithIds.put(R.id.W, 28);
        sViewsWithIds.put(R.id.y0, 29);
        sViewsWithIds.put(R.id.b0, 30);
        sViewsWithIds.put(R.id.a0, 31);
        sViewsWithIds.put(R.id.L0, 32);
        sViewsWithIds.put(R.id.c0, 33);
    }

    public FragmentVipLevelBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array length, covering indexes 0 to 33. It must stay above the largest slot in
        // sViewsWithIds, or storing into that slot would run past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    /**
     * The parent receives an observed-field count of 0, so this never reports a change and never
     * sets a dirty bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Stores nothing and returns true for any id; the bound values come only from fixed resources.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

     @Override
      public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that lands while the views
        // are being updated sets bit 0 again and triggers another pass, instead of being wiped by
        // a late clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These ids stay 0 unless bit 0 was set, and the second block uses them under the same
        // test, so a 0 id never reaches a setter.
        int drawableIntVipLogo = 0;
        int stringIntCurrentLevel = 0;
        int stringIntExclusiveRewards = 0;
        int stringIntWhatToBenefit = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            drawableIntVipLogo = R.drawable.d;
            stringIntCurrentLevel = R.string.n;
            stringIntExclusiveRewards = R.string.q;
            stringIntWhatToBenefit = R.string.P;
        }
        // Example: after construction dirtyFlags is 1, and 1 & 0x1 is 1, so the three texts, the
        // medium weight, two remote images and the drawable are applied. A later pass with no
        // invalidateAll in between sees 0 and skips all of it.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextResource(this.exclusiveRewardsText, stringIntExclusiveRewards);
            ExtensionsKt.setTextResource(this.tvLabelCurrentLevel, stringIntCurrentLevel);
            TextViewUtilsKt.setTextWeight(this.tvLabelCurrentLevel, TextWeight.MEDIUM, false);
            ExtensionsKt.setTextResource(this.tvVipLevelBox, stringIntWhatToBenefit);
            // The paths are literals, so these images are requested again on every pass where bit
            // 0 is set, not only the first.
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.viewCurrentLevelGlow, "no_land_support/bg_current_level_glow_top.png", null, null);
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.viewCurvedTownGrade, "no_land_support/vip_level_benefits_top_gradient.png", null, null);
            ExtensionsKt.loadDrawableRes(this.viewVipLevelLabelsIndicator, drawableIntVipLogo);
        }
        // Stub layouts are bound only once they have been inflated
        if ((this.lastLoyaltyLevelStub.getBinding() != null)) {
            // Runs on every pass, even when bit 0 was clear, so an inflated stub's binding gets
            // its own pass whenever this one runs.
            executeBindingsOn(this.lastLoyaltyLevelStub.getBinding());
        }
        if ((this.loyaltyProgressViewStub.getBinding() != null)) {
            executeBindingsOn(this.loyaltyProgressViewStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts, so the initial -1L also reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 1 instead of OR-ing is equivalent here because bit 0 is the only flag.
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    public FragmentVipLevelBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the parent constructor's parameter order, and
        // each index must match the slot table; for example, bindings[6] becomes
        // exclusiveRewardsText. A mismatch either fails with ClassCastException or silently binds
        // another view of the same type. Slots 14 and 13 are wrapped in new ViewStubProxy objects.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.view.View) bindings[27]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (com.velvonix.tictokgame.BackButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[31]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.view.View) bindings[15]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (android.view.View) bindings[21]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.ScrollView) bindings[25]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[24]
            , (com.velvonix.tictokgame.videoNudge.VideoNudgeIconView) bindings[9]
            );
        // Clears the tag on each view that executeBindings writes, slots 0 to 6; the id-only views
        // are left as they are.
        this.exclusiveRewardsText.setTag(null);
        // Links each proxy to this binding so its content can be tied to this parent once the stub
        // inflates.
        this.lastLoyaltyLevelStub.setContainingBinding(this);
        this.loyaltyProgressViewStub.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabelCurrentLevel.setTag(null);
        this.tvVipLevelBox.setTag(null);
        this.viewCurrentLevelGlow.setTag(null);
        this.viewCurvedTownGrade.setTag(null);
        this.viewVipLevelLabelsIndicator.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Must be the last step, after every field is set, because it requests the first bind,
        // which reads them.
        invalidateAll();
    }
}
