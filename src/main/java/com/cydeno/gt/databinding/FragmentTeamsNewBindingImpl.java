/*
 * Binds a fixed team screen layout whose views need only constant values. The resource-id table
 * and the binding tags locate every view, and the constructor passes them to the base binding's
 * fields in one super call. A single dirty bit drives the work: the constructor sets it through
 * invalidateAll, requestRebind schedules executeBindings, and that pass clears the bit, loads
 * remote images and backgrounds, string resources and text gradients, and then rebinds the nested
 * stub binding if the stub has been inflated. With no variables or observable fields, the constant
 * block runs again only after another invalidateAll.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gt.R;

/**
 * Adds no public view fields of its own; every view reference it fills lives in the base class and
 * is assigned through the super call.
 */
public class FragmentTeamsNewBindingImpl extends FragmentTeamsNewBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings for this screen.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array. Views found this way take slots
     * 37 to 119. mapBindings fills the lower slots from the binding tags on the views, with slot 0
     * holding the root layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and only read afterwards. Each put pairs an R.id value
        // with a fixed slot, so changing a slot number changes which view the constructor's cast
        // at that index receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.s, 37);
        sViewsWithIds.put(R.id.H3, 38);
        sViewsWithIds.put(R.id.N0, 39);
        sViewsWithIds.put(R.id.I3, 40);
        sViewsWithIds.put(R.id.O0, 41);
        sViewsWithIds.put(R.id.W3, 42);
        sViewsWithIds.put(R.id.N2, 43);
        sViewsWithIds.put(R.id.A0, 44);
        sViewsWithIds.put(R.id.n0, 45);
        sViewsWithIds.put(R.id.r0, 46);
        sViewsWithIds.put(R.id.K0, 47);
        sViewsWithIds.put(R.id.n2, 48);
        sViewsWithIds.put(R.id.W2, 49);
        sViewsWithIds.put(R.id.l0, 50);
        sViewsWithIds.put(R.id.v, 51);
        sViewsWithIds.put(R.id.w, 52);
        sViewsWithIds.put(R.id.U0, 53);
        sViewsWithIds.put(R.id.V3, 54);
        sViewsWithIds.put(R.id.k2, 55);
        sViewsWithIds.put(R.id.a2, 56);
        sViewsWithIds.put(R.id.q0, 57);
        sViewsWithIds.put(R.id.I2, 58);
        sViewsWithIds.put(R.id.S3, 59);
        sViewsWithIds.put(R.id.R3, 60);
        sViewsWithIds.put(R.id.w0, 61);
        sViewsWithIds.put(R.id.E0, 62);
        sViewsWithIds.put(R.id.r2, 63);
        sViewsWithIds.put(R.id.T2, 64);
        sViewsWithIds.put(R.id.U1, 65);
        sViewsWithIds.put(R.id.V1, 66);
        sViewsWithIds.put(R.id.t, 67);
        sViewsWithIds.put(R.id.u, 68);
        sViewsWithIds.put(R.id.S1, 69);
        sViewsWithIds.put(R.id.T1, 70);
        sViewsWithIds.put(R.id.T0, 71);
        sViewsWithIds.put(R.id.U3, 72);
        sViewsWithIds.put(R.id.b, 73);
        sViewsWithIds.put(R.id.j2, 74);
        sViewsWithIds.put(R.id.Z1, 75);
        sViewsWithIds.put(R.id.g1, 76);
        sViewsWithIds.put(R.id.p0, 77);
        sViewsWithIds.put(R.id.H2, 78);
        sViewsWithIds.put(R.id.O3, 79);
        sViewsWithIds.put(R.id.N3, 80);
        sViewsWithIds.put(R.id.G, 81);
        sViewsWithIds.put(R.id.v0, 82);
        sViewsWithIds.put(R.id.L1, 83);
        sViewsWithIds.put(R.id.r3, 84);
        sViewsWithIds.put(R.id.c4, 85);
        sViewsWithIds.put(R.id.f1, 86);
        sViewsWithIds.put(R.id.d1, 87);
        sViewsWithIds.put(R.id.y1, 88);
        sViewsWithIds.put(R.id.x1, 89);
        sViewsWithIds.put(R.id.D0, 90);
        sViewsWithIds.put(R.id.q2, 91);
        sViewsWithIds.put(R.id.S2, 92);
        sViewsWithIds.put(R.id.i, 93);
        sViewsWithIds.put(R.id.E3, 94);
        sViewsWithIds.put(R.id.e4, 95);
        sViewsWithIds.put(R.id.V0, 96);
        sViewsWithIds.put(R.id.Z2, 97);
        sViewsWithIds.put(R.id.d2, 98);
        sViewsWithIds.put(R.id.X3, 99);
        sViewsWithIds.put(R.id.Y3, 100);
        sViewsWithIds.put(R.id.F, 101);
        sViewsWithIds.put(R.id.y, 102);
        sViewsWithIds.put(R.id.a1, 103);
        sViewsWithIds.put(R.id.K3, 104);
        sViewsWithIds.put(R.id.X, 105);
        sViewsWithIds.put(R.id.A3, 106);
        sViewsWithIds.put(R.id.B3, 107);
        sViewsWithIds.put(R.id.d0, 108);
        sViewsWithIds.put(R.id.v3, 109);
        sViewsWithIds.put(R.id.w3, 110);
        sViewsWithIds.put(R.id.a0, 111);
        sViewsWithIds.put(R.id.L0, 112);
        sViewsWithIds.put(R.id.o2, 113);
        sViewsWithIds.put(R.id.X2, 114);
        sViewsWithIds.put(R.id.y3, 115);
        sViewsWithIds.put(R.id.G1, 116);
        sViewsWithIds.put(R.id.F1, 117);
        sViewsWithIds.put(R.id.E1, 118);
        sViewsWithIds.put(R.id.j1, 119);
    }
    /**
     * Bitmask of pending work. It starts at -1, with all bits set, so the object reports pending
     * bindings from the moment it exists. The constructor's invalidateAll then narrows it to 0x1,
     * the only bit this class tests.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings scans the root's view tree into an array of 134 slots,
     * indices 0 to 133, the highest index the next constructor reads. It uses the views' tags and
     * the id table above, and only then does the array-taking constructor run.
     */
    public FragmentTeamsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 134, sIncludes, sViewsWithIds));
    }
    /**
     * Takes an already-mapped array and assigns the views from it.
     */
    public FragmentTeamsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's parameter order. Each cast must match
        // the class of the view that lands at that slot, or construction fails with
        // ClassCastException. The 0 tells ViewDataBinding that there are no observable local
        // fields to track.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (android.view.View) bindings[101]
            , (android.view.View) bindings[81]
            , (androidx.constraintlayout.widget.Group) bindings[105]
            , (androidx.constraintlayout.widget.Group) bindings[111]
            , (androidx.constraintlayout.widget.Group) bindings[108]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[77]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (com.velvonix.tictokgame.BackButton) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[82]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[90]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[112]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[96]
            , (com.airbnb.lottie.LottieAnimationView) bindings[103]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.cydeno.gt.ui.teams.view.HexagonImageViewHorizontal) bindings[87]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[86]
            , (android.view.View) bindings[76]
            , (com.airbnb.lottie.LottieAnimationView) bindings[119]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.cydeno.gt.ui.teams.view.HexagonImageViewHorizontal) bindings[89]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[88]
            , (android.view.View) bindings[118]
            , (android.widget.FrameLayout) bindings[117]
            , (android.widget.FrameLayout) bindings[116]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[66]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[75]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[56]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[98]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[74]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[55]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[32]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[33]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[35]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[26]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[48]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[113]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[30]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[22]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[31]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[36]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[34]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[91]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[63]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[78]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[58]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[92]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[49]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[114]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[97]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[109]
            , (android.view.View) bindings[110]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[115])
            , (android.view.View) bindings[106]
            , (android.view.View) bindings[107]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[94]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[104]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[42]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[99]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[100]
            , (com.airbnb.lottie.LottieAnimationView) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (android.view.View) bindings[120]
            , (android.view.View) bindings[121]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[122]
            , (android.view.View) bindings[123]
            , (android.view.View) bindings[124]
            , (android.view.View) bindings[125]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[126]
            , (android.view.View) bindings[127]
            , (android.view.View) bindings[128]
            , (android.view.View) bindings[129]
            , (android.view.View) bindings[130]
            , (android.view.View) bindings[131]
            , (android.view.View) bindings[132]
            , (android.view.View) bindings[133]
            );
        // Clears the tags that mapBindings used to find the tagged views, so View.setTag is free
        // for other use after mapping.
        this.rootLayout.setTag(null);
        this.yourScoreBg.setTag(null);
        this.dotsBigBg1.setTag(null);
        this.dotsBigBg2.setTag(null);
        this.footerDots1.setTag(null);
        this.footerDots2.setTag(null);
        this.howToPlayIcon.setTag(null);
        this.dividerLightning.setTag(null);
        this.towerArrow1.setTag(null);
        this.towerArrow2.setTag(null);
        this.towerArrow3.setTag(null);
        this.towerArrow4.setTag(null);
        this.trapeziumCentre.setTag(null);
        this.infoIcon1.setTag(null);
        this.hexagonProfileBg1.setTag(null);
        this.infoIcon2.setTag(null);
        this.hexagonProfileBg2.setTag(null);
        this.aheadByText1.setTag(null);
        this.aheadByText2.setTag(null);
        this.behindByText1.setTag(null);
        this.behindByText2.setTag(null);
        this.labelText1.setTag(null);
        this.labelText2.setTag(null);
        this.gradientText1.setTag(null);
        this.gradientText2.setTag(null);
        this.labelText3.setTag(null);
        this.labelText4.setTag(null);
        this.labelText5.setTag(null);
        this.labelText6.setTag(null);
        this.labelText7.setTag(null);
        this.labelText8.setTag(null);
        this.labelText9.setTag(null);
        this.labelText10.setTag(null);
        // The stub proxy is given its owning binding so that, when the stub inflates later, the
        // inflated layout's binding can be created with this binding's component and reached
        // through getBinding.
        this.viewStubProxy.setContainingBinding(this);
        this.innerShadow1.setTag(null);
        this.innerShadow2.setTag(null);
        this.dotsDetailsBg1.setTag(null);
        this.dotsDetailsBg2.setTag(null);
        this.darkScreenOverlay.setTag(null);
        this.yourScoreContainer.setTag(null);
        this.tvLabelAvgScoreLeft.setTag(null);
        this.leftTowerTrapeziumView.setTag(null);
        this.leftAvgLabelInfo.setTag(null);
        this.dummyViewLeftTowerBottom.setTag(null);
        this.tvLabelViewLeft.setTag(null);
        this.wbPlayNow.setTag(null);
        this.T0.setTag(null);
        this.E0.setTag(null);
        this.V0.setTag(null);
        this.L.setTag(null);
        this.I.setTag(null);
        this.d2.setTag(null);
        // Stores this binding on the root view. A later bind or getBinding call on that view then
        // returns this object instead of mapping the tree again.
        setRootTag(root);
        // Comes last, after every field is assigned, because the scheduled pass reads those
        // fields.
        invalidateAll();
    }

    /**
     * Marks everything dirty again. 0x1 is the one bit covering all the constant values, so any
     * call leads to a full reapply on the next pass.
     */
    @Override
    public void invalidateAll() {
        // Locked on this so the write cannot interleave with executeBindings reading and clearing
        // the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a later binding pass rather than applying values
        // here.
        requestRebind();
    }

    /**
     * True while any dirty bit is set. For example, right after construction it stays true until
     * the scheduled pass clears the flags.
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
     * There are no variables to hold, so the value is discarded and true is returned for every id,
     * including ids this layout never uses.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * No observable fields are registered, since the constructor passes 0 local fields, so no
     * change is ever handled and the method always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending work in one go. It takes the flags, applies the constants if bit 0x1 was
     * set, and then forwards to the stub's binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then cleared under the lock. An invalidateAll that arrives
        // mid-pass sets 0x1 afresh and schedules another pass, instead of being wiped by a clear
        // at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x1, so 0x1 & 0x1 is nonzero and the block
        // runs. On a later pass with no invalidateAll in between, the flags are 0 and the block is
        // skipped.
        if ((dirtyFlags & 0x1L) != 0) {

            // Image views get their picture through setRemoteImageSrc and plain views through
            // setRemoteBackground, each from a fixed asset path. The trailing arguments are passed
            // as null.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.yourScoreBg, "no_land_support/view_tour_details_bg_your_score.png", null);
            // Paired views share one path, so the same asset is requested once per view; here that
            // is the two big dot images.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.dotsBigBg1, "no_land_support/view_dots_tour_details_big_bg.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.dotsBigBg2, "no_land_support/view_dots_tour_details_big_bg.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.footerDots1, "no_land_support/ic_dots_team_selection_footer_final.png", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.footerDots2, "no_land_support/ic_dots_team_selection_footer_final.png", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.howToPlayIcon, "no_land_support/ic_how_to_play_white.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.dividerLightning, "no_land_support/view_ww_tour_details_divider_lightening.png", null);
            // All four tower arrows use the same asset path.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.towerArrow1, "no_land_support/ic_tower_shadow_arrow_up.webp", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.towerArrow2, "no_land_support/ic_tower_shadow_arrow_up.webp", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.towerArrow3, "no_land_support/ic_tower_shadow_arrow_up.webp", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.towerArrow4, "no_land_support/ic_tower_shadow_arrow_up.webp", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.trapeziumCentre, "no_land_support/bg_trapezium_centre_drawable.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.infoIcon1, "no_land_support/ic_info_transparent.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.hexagonProfileBg1, "no_land_support/bg_user_hexagon_profile.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.infoIcon2, "no_land_support/ic_info_transparent.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.hexagonProfileBg2, "no_land_support/bg_user_hexagon_profile.png", null);
            // The ahead and behind indicators get only an image background here; none of their
            // text is set in this pass.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.aheadByText1, "no_land_support/ic_ahead_by_indicator.png", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.aheadByText2, "no_land_support/ic_ahead_by_indicator.png", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.behindByText1, "no_land_support/ic_behind_by_indicator.png", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.behindByText2, "no_land_support/ic_behind_by_indicator.png", null, null);
            // Texts are set by string resource id rather than by literal strings.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.labelText1, R.string.z);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.labelText2, R.string.g);
            // Each gradient text gets both a colour array resource and a string resource, and both
            // gradient views use the same array.
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResource(this.gradientText1, R.array.a);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.gradientText1, R.string.l);
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResource(this.gradientText2, R.array.a);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.gradientText2, R.string.u);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.labelText3, R.string.G);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.labelText4, R.string.p);
            // labelText4 and labelText5 show the same string resource.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.labelText5, R.string.p);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.labelText6, R.string.J0);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.labelText7, R.string.L0);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.labelText8, R.string.M0);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.labelText9, R.string.h);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.labelText10, R.string.O0);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.innerShadow1, "no_land_support/ic_inner_shadow.png", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.innerShadow2, "no_land_support/ic_inner_shadow.png", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.dotsDetailsBg1, "no_land_support/bg_dots_tour_details_bg.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.dotsDetailsBg2, "no_land_support/bg_dots_tour_details_bg.png", null);
        }
        // Rebind the stub's layout once it has been inflated
        if (this.viewStubProxy.getBinding() != null) {
            // executeBindingsOn runs the child binding's pending work inside this pass. Before
            // inflation, getBinding returns null and the child is skipped.
            executeBindingsOn(this.viewStubProxy.getBinding());
        }
    }
}
