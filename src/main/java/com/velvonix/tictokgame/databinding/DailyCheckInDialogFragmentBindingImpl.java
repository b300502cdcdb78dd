/*
 * Binds the daily check-in dialog layout. Static tables tell the base class which of 39 view slots
 * are tagged, which are found by id and which holds an included layout, and the constructors cast
 * those slots into typed fields. The included shimmer binding is watched as local field 0, and the
 * two error stubs are linked to this binding. A two-bit dirty mask drives executeBindings, which
 * sets three remote images and then runs every nested binding. The object invalidates itself on
 * creation, so the base class flushes the first bind without any caller action.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

public class DailyCheckInDialogFragmentBindingImpl extends DailyCheckInDialogFragmentBinding  {

    /**
     * Sized 39 to match the slot count given to mapBindings. Slot 4 is the only include, and it
     * holds the binding of a layout nested in the view at slot 0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 through 38, so mapBindings finds those views by id rather than by
     * tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The constructor reads slot 4 and casts it to DailyCheckShimmerBinding, so this entry
        // must keep naming the shimmer layout.
        sIncludes.setIncludes(
            0, new String[] {"daily_check_shimmer"}, new int[] {4}, new int[] {com.zoplay.entertainment.R.layout.daily_check_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoplay.entertainment.R.id.ghostViewFrame, 5);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.vRoundedBg, 6);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.vTopRadial, 7);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.calendarScrollView, 8);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.progressView, 9);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.vpCalendar, 10);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.vScrollBgTop, 11);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.vScrollBgBottom, 12);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.headerView, 13);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.tabView, 14);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.tabPlaceholderImage, 15);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.bottomView, 16);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.indicator, 17);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.topContentBarrier, 18);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.lockedView, 19);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.toastView, 20);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.sparkleLottie, 21);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.confettiLottie, 22);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.sunRay, 23);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.vRipple, 24);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.centerBg, 25);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.bgRadialBlur, 26);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.glowPlaceholder, 27);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.claimedCardPlaceholder, 28);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.megaClaimLottie, 29);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.lottieFly, 30);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.megaRewardFly, 31);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.ivRewardFly, 32);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.tvRewardFly, 33);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.tvSubRewardFly, 34);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.page, 35);
        sViewsWithIds.put(com.karumi.dexter.R.id.container, 36);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.network_error, 37);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.server_error, 38);
    }

    public DailyCheckInDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 39 slots from the inflated tree before delegating. The count must match
        // both static tables and the highest index read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public DailyCheckInDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the shimmer binding is the only one.
        // Each argument casts one slot, so a slot that holds the wrong view type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[26]
            , (com.velvonix.tictokgame.checkinFeature.views.CheckInBottomView) bindings[16]
            , (android.widget.ScrollView) bindings[8]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velvonix.tictokgame.checkinFeature.views.CheckInRewardCardView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[27]
            , (com.velvonix.tictokgame.checkinFeature.views.CheckInHeaderView) bindings[13]
            , (com.velvonix.tictokgame.checkinFeature.views.utils.CheckinIndicatorView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (com.velvonix.tictokgame.databinding.DailyCheckShimmerBinding) bindings[4]
            , (com.velvonix.tictokgame.checkinFeature.views.CheckInLockView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , new ViewStubProxy((ViewStub) bindings[37])
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (com.velvonix.tictokgame.checkinFeature.views.CheckInProgressView) bindings[9]
            , new ViewStubProxy((ViewStub) bindings[38])
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.velvonix.tictokgame.checkinFeature.views.CheckInTabView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[33]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[34]
            , (com.cydeno.uitoolkit.ui.ExpandingRippleView) bindings[24]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the tags that located slots 0 to 3 during mapping, which frees the tag property
        // for other uses.
        this.clParent.setTag(null);
        this.ivClose.setTag(null);
        this.ivNextPage.setTag(null);
        this.ivPrevPage.setTag(null);
        // Links the shimmer binding to this one as its container.
        setContainedBinding(this.loader);
        // The stubs may never inflate. Linking them now lets a binding created on inflation attach
        // to this one.
        this.networkError.setContainingBinding(this);
        this.serverError.setContainingBinding(this);
        // Tags the root so this binding can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // bind, so the remote images load with no extra call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. The shimmer bit 0x1 stays clear because the child is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or if the shimmer child reports its own. The
        // error stub bindings are not checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the shimmer binding, is the only observed field. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmer((com.velvonix.tictokgame.databinding.DailyCheckShimmerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShimmer(com.velvonix.tictokgame.databinding.DailyCheckShimmerBinding Loader, int fieldId) {
        // Field id 0 means the whole object changed. Any other field id returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // No block in executeBindings tests bit 0x1. Setting it only makes
                    // hasPendingBindings report true and lets the rebind run the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the same lock the setters use, so a flag raised during
        // the bind survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x2, so the images load once per full invalidation. For
        // example, a mask of 0x1 from a shimmer change skips this block and goes straight to the
        // children.
        if ((dirtyFlags & 0x2L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivClose, "no_land_support/ic_close.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivNextPage, "no_land_support/ic_checkin_arrow.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivPrevPage, "no_land_support/ic_checkin_arrow.png", null);
        }
        // Runs the shimmer binding on every pass, whatever the mask held.
        executeBindingsOn(loader);
        // A stub's binding stays null until the stub inflates, so each error layout is bound only
        // once it exists.
        if (networkError.getBinding() != null) {
            executeBindingsOn(networkError.getBinding());
        }
        if (serverError.getBinding() != null) {
            executeBindingsOn(serverError.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmer
        flag 1 (0x2L): null
    flag mapping end*/
}
