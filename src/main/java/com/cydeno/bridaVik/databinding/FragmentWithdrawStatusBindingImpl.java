/*
 * Completes the abstract withdraw-status binding: the static tables tell mapBindings which of 33
 * slots each view and the two includes fill, and the second constructor casts those slots into the
 * base fields. Its only state is mDirtyFlags, guarded by synchronizing on this; invalidateAll and
 * the two onChange methods set bits, hasPendingBindings reads them, and executeBindings takes and
 * clears them. The two included bindings are invalidated, checked and executed together with this
 * one, so one pass covers all three.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.BR;
import com.cydeno.bridaVik.R;

public class FragmentWithdrawStatusBindingImpl extends FragmentWithdrawStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 matches the count given to mapBindings: slot 0 is the root, 1 to 8 are the views
        // whose tags the constructor clears, 9 and 10 are the includes, and 11 to 32 are the
        // id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Both includes sit under slot 7 (headerContainer). The names, the slot indexes 9 and 10,
        // and the layout ids pair up by position.
        sIncludes.setIncludes(7, 
            new String[] {"withdrawal_status_card_layout", "refund_cards_list_layout"},
            new int[] {9, 10},
            new int[] {R.layout.withdrawal_status_card_layout, R.layout.refund_cards_list_layout});
        // Each id fills the slot after it; a slot number changed here without the matching cast in
        // the constructor hands a field the wrong view or fails that cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.I6, 11);
        sViewsWithIds.put(R.id.z1, 12);
        sViewsWithIds.put(R.id.v8, 13);
        sViewsWithIds.put(R.id.Z8, 14);
        sViewsWithIds.put(R.id.u1, 15);
        sViewsWithIds.put(R.id.E, 16);
        sViewsWithIds.put(R.id.h8, 17);
        sViewsWithIds.put(R.id.E3, 18);
        sViewsWithIds.put(R.id.s3, 19);
        sViewsWithIds.put(R.id.l9, 20);
        sViewsWithIds.put(R.id.t3, 21);
        sViewsWithIds.put(R.id.k2, 22);
        sViewsWithIds.put(R.id.O7, 23);
        sViewsWithIds.put(R.id.L7, 24);
        sViewsWithIds.put(R.id.j2, 25);
        sViewsWithIds.put(R.id.K7, 26);
        sViewsWithIds.put(R.id.x9, 27);
        sViewsWithIds.put(R.id.w9, 28);
        sViewsWithIds.put(R.id.K0, 29);
        sViewsWithIds.put(R.id.J0, 30);
        sViewsWithIds.put(R.id.b2, 31);
        sViewsWithIds.put(R.id.I0, 32);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentWithdrawStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentWithdrawStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, the two includes, which are ids 0 and 1 in
        // onFieldChange. Indexes must agree with the tables, e.g. R.id.E fills slot 16, so
        // bindings[16] becomes backButton.
        super(bindingComponent, root, 2
            , (com.velvonix.tictokgame.BackButton) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[31]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.cydeno.bridaVik.databinding.RefundCardsListLayoutBinding) bindings[10]
            , (android.view.View) bindings[26]
            , (android.widget.ScrollView) bindings[24]
            , (android.view.View) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (com.cydeno.bridaVik.databinding.WithdrawalStatusCardLayoutBinding) bindings[9]
            );
        this.helpButton.setTag(null);
        this.infoText.setTag(null);
        this.headerContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the include, so the include's rebind requests are
        // routed here instead of being scheduled on their own.
        setContainedBinding(this.refundDetailsLayout);
        this.withdrawBgImage.setTag(null);
        this.sunrayImage.setTag(null);
        this.transferDetailsImage.setTag(null);
        this.statusBgImage.setTag(null);
        this.transferDetailsTitle.setTag(null);
        setContainedBinding(this.withdrawalStatusCardLayout);
        // Records this binding on the root view, then queues the first pass; invalidateAll also
        // overwrites the all-ones initial flag value with 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so only bit 0x4 is left set; the flag table maps it to no
        // variable, and it is the bit executeBindings tests. The includes are invalidated too, and
        // requestRebind schedules one pass for all three.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        withdrawalStatusCardLayout.invalidateAll();
        refundDetailsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or either include still has work; only the local
     * read needs this lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (withdrawalStatusCardLayout.hasPendingBindings()) {
            return true;
        }
        if (refundDetailsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 and 1 are the includes, in the flag table's order; any other id returns false, meaning
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawalStatusCard((com.cydeno.bridaVik.databinding.WithdrawalStatusCardLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRefundCardsListLayout((com.cydeno.bridaVik.databinding.RefundCardsListLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWithdrawalStatusCard(com.cydeno.bridaVik.databinding.WithdrawalStatusCardLayoutBinding WithdrawalStatusCard, int fieldId) {
        // Only a BR._all notice marks the include dirty; bit 0x1 keeps hasPendingBindings true
        // until executeBindings clears every flag. onChangeRefundCardsListLayout does the same
        // with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefundCardsListLayout(com.cydeno.bridaVik.databinding.RefundCardsListLayoutBinding RefundCardsListLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int titleAnyLocal = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means bits set during the view updates wait for
            // the next pass. Example: flags of 0x2 after a refund-list change give a snapshot of
            // 0x2, both 0x4 tests fail, and only the two executeBindingsOn calls do work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This is read only inside the matching block below, so setTextRes always gets
            // R.string.r0 and never the 0 default.
            titleAnyLocal = R.string.r0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The asset paths and fonts are constants, reapplied only after construction or
            // invalidateAll.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.helpButton, "no_land_support/ic_white_headphone.png", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.infoText, titleAnyLocal);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.infoText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.withdrawBgImage, "no_land_support/withdraw_success_anim_bg.png", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.sunrayImage, "no_land_support/sunray_image_new.webp", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.transferDetailsImage, "no_land_support/wd_blur.webp", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.statusBgImage, "no_land_support/wd_status_bg.png", null, null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.transferDetailsTitle, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
        // The include passes run on every call, whatever the local flags hold.
        executeBindingsOn(withdrawalStatusCardLayout);
        executeBindingsOn(refundDetailsLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawalStatusCardLayout
        flag 1 (0x2L): refundDetailsLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
