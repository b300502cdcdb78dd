/*
 * Fills the WalletCardLayoutUsBinding views with fixed content: eight string resources and eight
 * remote image paths, applied whenever bit 0 of dirtyFlags is set. The constructor maps the root
 * into a 40-slot array and hands each slot to the superclass constructor with a cast. It then
 * clears tags on the tag-found views, links the root and requests the first pass through
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under the
 * instance lock. No variable or observed field is read, so every pass writes the same values.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class WalletCardLayoutUsBindingImpl extends WalletCardLayoutUsBinding 
                                                      {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 17 to 39 run contiguously, one per id. Each index must be unique and below the
        // 40 passed to mapBindings.
        sViewsWithIds.put(R.id.p6, 17);
        sViewsWithIds.put(R.id.o6, 18);
        sViewsWithIds.put(R.id.X2, 19);
        sViewsWithIds.put(R.id.n2, 20);
        sViewsWithIds.put(R.id.la, 21);
        sViewsWithIds.put(R.id.l0, 22);
        sViewsWithIds.put(R.id.b1, 23);
        sViewsWithIds.put(R.id.o, 24);
        sViewsWithIds.put(R.id.Z2, 25);
        sViewsWithIds.put(R.id.rb, 26);
        sViewsWithIds.put(R.id.Q1, 27);
        sViewsWithIds.put(R.id.P1, 28);
        sViewsWithIds.put(R.id.Db, 29);
        sViewsWithIds.put(R.id.R1, 30);
        sViewsWithIds.put(R.id.A, 31);
        sViewsWithIds.put(R.id.Eb, 32);
        sViewsWithIds.put(R.id.ib, 33);
        sViewsWithIds.put(R.id.mb, 34);
        sViewsWithIds.put(R.id.hb, 35);
        sViewsWithIds.put(R.id.sa, 36);
        sViewsWithIds.put(R.id.i0, 37);
        sViewsWithIds.put(R.id.fb, 38);
        sViewsWithIds.put(R.id.m2, 39);
    }

    public WalletCardLayoutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 40 slots are 17 tagged slots (0 to 16) plus 23 id slots (17 to 39).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public WalletCardLayoutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameter list; for example, slot 28 becomes
        // valueText and slot 27 becomes firstSeparator. Each cast throws ClassCastException if the
        // view in that slot has another class.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[7]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[37]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[28]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (android.view.View) bindings[20]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[21]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[36]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[38]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[29]
            , (android.view.View) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            );
        // Clears the binding tags on the 17 views found by tag (slots 0 to 16). Views found by id,
        // such as addCashView, keep their tags.
        this.addCashBtn.setTag(null);
        this.secondaryIcon.setTag(null);
        this.cashBalanceIcon.setTag(null);
        this.valueLabel.setTag(null);
        this.extraLabelTwo.setTag(null);
        this.rightArrowIcon.setTag(null);
        this.chevronIcon.setTag(null);
        this.vipPointsIcon.setTag(null);
        this.titleText.setTag(null);
        this.depositValue.setTag(null);
        this.goldUserCashBonus.setTag(null);
        this.infoIconEnd.setTag(null);
        this.walletArrowIcon.setTag(null);
        this.walletMainLayout.setTag(null);
        this.goldUserUnplayedMoney.setTag(null);
        this.cashbackArrowIcon.setTag(null);
        this.tvVipPointsData.setTag(null);
        // dirtyFlags still holds its all-ones initializer here, since that runs after the
        // superclass constructor. invalidateAll narrows it to 0x1 and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after each invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. Setting it under the lock that executeBindings uses to read
            // and clear means an invalidation arriving mid-pass is kept for another pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; any variableId and value give true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since 0 local fields were passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so the work below depends only on the flags seen at
        // this moment.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;

            // reset
            this.dirtyFlags = 0;
        }
        // These stay 0 unless bit 0 is set, and the apply block checks the same bit, so a 0 id
        // never reaches setTextRes.
        int viewModelActionButtonTxtGetLanguageTxtGET = 0;
        int viewModelCollapsedLanguageTxt = 0;
        int binding5RefCashPlusLanguageTxt = 0;
        int viewModelActionButtonTxtGetLanguageTxtOk = 0;
        int binding100RefCashPlusLanguageTxt = 0;
        int binding100RefCashPlusLanguageTxt1 = 0;
        int viewModelActionButtonTxtGetLanguageTxt1Get = 0;
        int viewModelActionButtonTxtGetLanguageTxtOk1RefCashOkLanguageTxt = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            // Two ids come from the core module's R (f, R4) and the other six from this package's
            // R. Names do not match targets: binding100RefCashPlusLanguageTxt1 (R.string.W) goes
            // to valueLabel, binding100RefCashPlusLanguageTxt (R.string.r) to titleText, and
            // viewModelActionButtonTxtGetLanguageTxtOk1RefCashOkLanguageTxt (R.string.D2) to
            // tvVipPointsData.
            viewModelActionButtonTxtGetLanguageTxtGET = com.velvonix.tictokgame.core.R.string.f;
            viewModelCollapsedLanguageTxt = R.string.c0;
            binding5RefCashPlusLanguageTxt = R.string.x;
            binding100RefCashPlusLanguageTxt1 = R.string.W;
            viewModelActionButtonTxtGetLanguageTxtOk = com.velvonix.tictokgame.core.R.string.R4;
            viewModelActionButtonTxtGetLanguageTxtOk1RefCashOkLanguageTxt = R.string.D2;
            binding100RefCashPlusLanguageTxt = R.string.r;
            viewModelActionButtonTxtGetLanguageTxt1Get = R.string.s2;
        }
        // the texts and images are static, so they are only applied on a full invalidation
        if ((dirtyFlags & 0x1L) != 0) {

            // Eight setTextRes calls and eight setRemoteImageSrc calls cover sixteen of the
            // seventeen tagged views. walletMainLayout is the one left untouched.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.addCashBtn, viewModelActionButtonTxtGetLanguageTxtGET);
            // secondaryIcon, cashBalanceIcon and infoIconEnd share the grey info icon path.
            // rightArrowIcon and chevronIcon share one arrow image.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.secondaryIcon, "no_land_support/ic_info_icon_grey.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.cashBalanceIcon, "no_land_support/ic_info_icon_grey.png", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.valueLabel, binding100RefCashPlusLanguageTxt1);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.extraLabelTwo, viewModelCollapsedLanguageTxt);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.rightArrowIcon, "no_land_support/right_arrow.webp", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.chevronIcon, "no_land_support/right_arrow.webp", null);
            // vipPointsIcon and cashbackArrowIcon each get a path no other view here uses.
            // walletArrowIcon takes the same wallet_arrow path as walletArrow in
            // WalletCardLayoutBindingImpl.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.vipPointsIcon, "no_land_support/plus_icon.webp", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, binding100RefCashPlusLanguageTxt);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.depositValue, viewModelActionButtonTxtGetLanguageTxt1Get);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.goldUserCashBonus, binding5RefCashPlusLanguageTxt);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.infoIconEnd, "no_land_support/ic_info_icon_grey.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.walletArrowIcon, "no_land_support/wallet_arrow.webp", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.goldUserUnplayedMoney, viewModelActionButtonTxtGetLanguageTxtOk);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.cashbackArrowIcon, "no_land_support/cashback_ot.webp", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvVipPointsData, viewModelActionButtonTxtGetLanguageTxtOk1RefCashOkLanguageTxt);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
