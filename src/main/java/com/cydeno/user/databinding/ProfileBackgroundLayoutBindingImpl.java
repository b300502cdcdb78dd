/*
 * Builds the profile background binding. The constructor maps all 44 tagged or id-bearing views of
 * the layout into an array, hands 42 of them to the parent in its parameter order, keeps the root
 * and one extra tagged view itself, and calls invalidateAll. The first rebind pass then sets four
 * string resources and several remote images and backgrounds from fixed asset paths. Nothing is
 * observed, so these values are applied again only after another invalidateAll. On every pass,
 * once the empty-state stub is inflated, its binding is executed too.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.user.R;

public class ProfileBackgroundLayoutBindingImpl extends ProfileBackgroundLayoutBinding {
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * A tagged view reachable only here, since the parent exposes no field for it. It is distinct
     * from followersView, which is slot 20.
     */
    @NonNull
    public final View mboundView1;

    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll narrows it to 1 at once;
     * only bit 0x1 is ever tested.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the instance lock. An invalidateAll that lands
        // during the pass sets the bit again and is handled by the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay 0 when bit 0x1 is clear, but then the block that uses them is skipped as
        // well, so 0 never reaches setTextRes.
        int headerTextRes = 0;
        int loyaltyTitleTextRes = 0;
        int loyaltyDetailsTextRes = 0;
        int loyaltyValueTextRes = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            headerTextRes = R.string.p;
            loyaltyTitleTextRes = R.string.b;
            loyaltyDetailsTextRes = R.string.j;
            loyaltyValueTextRes = R.string.r;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(this.headerText, headerTextRes);
            // ivKycDone and ivProfile load the same asset; loyaltyDetailsText further down gets
            // both a string and a remote background in the same pass.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivKycDone, "no_land_support/loyalty_info_icon.webp", null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivProfile, "no_land_support/loyalty_info_icon.webp", null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.profileLocationIcon, "no_land_support/ic_location_profile.webp", null);
            // mboundView1 has no field in the parent, so this call is the only place its
            // background is set.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.mboundView1, "no_land_support/bg_loyalty_top_bar_texture.png", null, null);
            ExtensionsKt.setTextRes(this.tvAge, loyaltyTitleTextRes);
            ExtensionsKt.setTextRes(this.loyaltyDetailsText, loyaltyDetailsTextRes);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.loyaltyDetailsText, "no_land_support/bg_details_loyalty.png", null, null);
            ExtensionsKt.setTextRes(this.tvAgeValue, loyaltyValueTextRes);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.tvLocation, "no_land_support/bg_profile_private_msg.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.bottomCardArea, "no_land_support/ic_loyalty_locked.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.profileCircleView, "no_land_support/bg_profile_image_circle.png", null, null);
        }
        // getBinding() is null until the stub is inflated. After that, the stub's binding runs on
        // every pass of this one, even when this binding's own flags were clear.
        if (this.emptyStateStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStateStub.getBinding());
        }
    }
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression get slots 12 to 43. Slots 0 to 11 are found
        // by layout tags instead, and those are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.c3, 12);
        sViewsWithIds.put(R.id.p, 13);
        sViewsWithIds.put(R.id.L, 14);
        sViewsWithIds.put(R.id.r, 15);
        sViewsWithIds.put(R.id.g3, 16);
        sViewsWithIds.put(R.id.o, 17);
        sViewsWithIds.put(R.id.l3, 18);
        sViewsWithIds.put(R.id.m3, 19);
        sViewsWithIds.put(R.id.e1, 20);
        sViewsWithIds.put(R.id.B1, 21);
        sViewsWithIds.put(R.id.Z, 22);
        sViewsWithIds.put(R.id.I0, 23);
        sViewsWithIds.put(R.id.z0, 24);
        sViewsWithIds.put(R.id.L0, 25);
        sViewsWithIds.put(R.id.O2, 26);
        sViewsWithIds.put(R.id.H2, 27);
        sViewsWithIds.put(R.id.U2, 28);
        sViewsWithIds.put(R.id.S2, 29);
        sViewsWithIds.put(R.id.h0, 30);
        sViewsWithIds.put(R.id.J2, 31);
        sViewsWithIds.put(R.id.k3, 32);
        sViewsWithIds.put(R.id.E2, 33);
        sViewsWithIds.put(R.id.N, 34);
        sViewsWithIds.put(R.id.M, 35);
        sViewsWithIds.put(R.id.D1, 36);
        sViewsWithIds.put(R.id.E1, 37);
        sViewsWithIds.put(R.id.d0, 38);
        sViewsWithIds.put(R.id.t0, 39);
        sViewsWithIds.put(R.id.F0, 40);
        sViewsWithIds.put(R.id.F2, 41);
        sViewsWithIds.put(R.id.K2, 42);
        sViewsWithIds.put(R.id.O0, 43);
    }

    public ProfileBackgroundLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is one past the highest slot, 43, so the array holds every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public ProfileBackgroundLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[17]
        // becomes backgroundView and bindings[34] becomes rootLayout. The 0 is the count of
        // observable fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.legacy.widget.Space) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[38]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , new ViewStubProxy((android.view.ViewStub) bindings[43])
            , (android.view.View) bindings[20]
            , (com.velvonix.tictokgame.customDrawable.NewUserProfileProgressBar) bindings[21]
            , (com.velvonix.tictokgame.view.PlayPauseRecordingView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[33]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[41]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[27]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[31]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[42]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[26]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Views found through their layout tags, slots 0 to 11, have those tags cleared once the
        // array is built.
        this.headerText.setTag(null);
        this.ivKycDone.setTag(null);
        this.ivProfile.setTag(null);
        this.profileLocationIcon.setTag(null);
        // Links the stub to this binding, so the layout it inflates later gets its own binding,
        // which the getBinding() check in executeBindings then runs.
        this.emptyStateStub.setContainingBinding(this);
        // The root ConstraintLayout, slot 0, has no field in the parent and is kept only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAge.setTag(null);
        this.loyaltyDetailsText.setTag(null);
        this.tvAgeValue.setTag(null);
        this.tvLocation.setTag(null);
        this.bottomCardArea.setTag(null);
        this.profileCircleView.setTag(null);

        // Stores this binding as the root view's tag, which is how DataBindingUtil.getBinding
        // finds it from the view.
        setRootTag(root);
        // Invalidate and request the callback
        invalidateAll();
    }
}
