/*
 * Binds the wallet card layout to fixed content. It locates the layout's views, then on each full
 * invalidation puts string resources on seven text views and remote image paths on four image
 * views. mapBindings fills a 27-slot array from the root, the constructor casts each slot into the
 * WalletCardLayoutBinding constructor, and invalidateAll asks for the first pass. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the instance lock. No variable or
 * observed field is read, so every pass writes the same values.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class WalletCardLayoutBindingImpl extends WalletCardLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 26 hold the views found by id. Slots 0 to 11 are left for views that carry a
        // binding tag, which is why the constructor clears tags on exactly twelve views.
        sViewsWithIds.put(R.id.p6, 12);
        sViewsWithIds.put(R.id.o6, 13);
        sViewsWithIds.put(R.id.X2, 14);
        sViewsWithIds.put(R.id.a3, 15);
        sViewsWithIds.put(R.id.l0, 16);
        sViewsWithIds.put(R.id.ta, 17);
        sViewsWithIds.put(R.id.o, 18);
        sViewsWithIds.put(R.id.Y2, 19);
        sViewsWithIds.put(R.id.rb, 20);
        sViewsWithIds.put(R.id.R6, 21);
        sViewsWithIds.put(R.id.T6, 22);
        sViewsWithIds.put(R.id.S6, 23);
        sViewsWithIds.put(R.id.Cb, 24);
        sViewsWithIds.put(R.id.sa, 25);
        sViewsWithIds.put(R.id.i0, 26);
    }

    public WalletCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 covers the 12 tagged slots (0 to 11) plus the 15 id slots (12 to 26). Adding a
        // view id means raising this size to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public WalletCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange never reacting to one. Each cast
        // throws ClassCastException if the view in that slot has another runtime class.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[6]
            , (android.view.View) bindings[18]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[22]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[10]
            );
        this.earnBonusBtn.setTag(null);
        this.arrowIcon.setTag(null);
        this.withdrawBtn.setTag(null);
        this.labelFour.setTag(null);
        this.labelOne.setTag(null);
        this.goldUserCashBonus.setTag(null);
        this.goldUserUnPlayedMoney.setTag(null);
        this.statusIcon.setTag(null);
        this.walletArrow.setTag(null);
        this.walletMainLayout.setTag(null);
        this.unplayedIcon.setTag(null);
        this.addCashBtn.setTag(null);
        // The all-ones field initializer has already run, because it runs after the superclass
        // constructor. invalidateAll narrows dirtyFlags to 0x1 and schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set or tested. It is written under the same lock that
            // executeBindings uses to read and clear the flags, so an invalidation that arrives
            // during a pass is kept and rebinds again.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored or read, and any variableId gives true.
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
        // Copying and zeroing together means each invalidation is consumed by one pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;

            // reset
            this.dirtyFlags = 0;
        }
        // These locals stay 0 when bit 0 is clear, but the apply block is skipped in that same
        // case, so a 0 id never reaches setTextRes.
        int viewModelActionButtonTxtGetLanguageTxtOk = 0;
        int binding100RefCashPlusLanguageTxt = 0;
        int binding50RefCashPlusLanguageTxt = 0;
        int viewModelCollapsedLanguageTxt = 0;
        int viewModelActionButtonTxtGetLanguageTxtGET = 0;
        int viewModelActionButtonTxtGetLanguageTxt1Get = 0;
        int binding5RefCashPlusLanguageTxt = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            // Three ids come from the core module's R (R4, f, V2) and four from this package's R.
            // Local names do not describe their targets; for example,
            // binding5RefCashPlusLanguageTxt (R.string.q) ends up on labelOne.
            viewModelActionButtonTxtGetLanguageTxtOk = com.velvonix.tictokgame.core.R.string.R4;
            viewModelActionButtonTxtGetLanguageTxtGET = com.velvonix.tictokgame.core.R.string.f;
            binding100RefCashPlusLanguageTxt = R.string.D2;
            binding50RefCashPlusLanguageTxt = R.string.m2;
            viewModelCollapsedLanguageTxt = R.string.c0;
            viewModelActionButtonTxtGetLanguageTxt1Get = com.velvonix.tictokgame.core.R.string.V2;
            binding5RefCashPlusLanguageTxt = R.string.q;
        }
        // the texts and images are static, so they are only applied on a full invalidation
        if ((dirtyFlags & 0x1L) != 0) {

            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.earnBonusBtn, viewModelActionButtonTxtGetLanguageTxtGET);
            // Each image is given as a relative path string with a null third argument. arrowIcon,
            // statusIcon and unplayedIcon share one path.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.arrowIcon, "no_land_support/ic_info_icon_grey.png", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.withdrawBtn, viewModelCollapsedLanguageTxt);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.labelFour, viewModelActionButtonTxtGetLanguageTxt1Get);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.labelOne, binding5RefCashPlusLanguageTxt);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.goldUserCashBonus, viewModelActionButtonTxtGetLanguageTxtOk);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.goldUserUnPlayedMoney, binding50RefCashPlusLanguageTxt);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.statusIcon, "no_land_support/ic_info_icon_grey.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.walletArrow, "no_land_support/wallet_arrow.webp", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.unplayedIcon, "no_land_support/ic_info_icon_grey.png", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.addCashBtn, binding100RefCashPlusLanguageTxt);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
