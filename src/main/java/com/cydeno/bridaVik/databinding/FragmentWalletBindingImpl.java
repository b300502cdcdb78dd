/*
 * Fills FragmentWalletBinding from a 35-slot array built by mapBindings(). Slot 0 is the root
 * ConstraintLayout, slots 1 to 11 are views found by binding tag, and slots 12 to 34 are views
 * found by the ids in sViewsWithIds. The constructor clears those tags, attaches each
 * ViewStubProxy to this binding and calls invalidateAll(). When bit 0x1 is pending,
 * executeBindings() loads remote images, backgrounds, text resources and fonts into fixed views.
 * On every pass it also re-executes the bindings of stubs that have been inflated. pendingFlags is
 * the only shared state and is read and written under the instance lock.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class FragmentWalletBindingImpl extends FragmentWalletBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 5 is the only mapped view kept here rather than in the base class; executeBindings()
     * gives it a remote arrow image.
     */
    @NonNull
    public final ImageView vipArrowIcon;

    static {
        // Each slot must be unique and below the 35 passed to mapBindings(). accentView feeds
        // lowerDividerOne, and contentGroup feeds supportGroup.
        sViewsWithIds.put(R.id.accentView, 12);
        sViewsWithIds.put(R.id.dividerTop, 13);
        sViewsWithIds.put(R.id.nudgeIcon, 14);
        sViewsWithIds.put(R.id.starIcon, 15);
        sViewsWithIds.put(R.id.backIcon, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.lowerDividerTwo, 18);
        sViewsWithIds.put(R.id.shadowView, 19);
        sViewsWithIds.put(R.id.contentGroup, 20);
        sViewsWithIds.put(R.id.labelText, 21);
        sViewsWithIds.put(R.id.topImage, 22);
        sViewsWithIds.put(R.id.group, 23);
        sViewsWithIds.put(R.id.scrollContainer, 24);
        // Slots 25 to 31 hold ViewStubs; the constructor wraps each one in a new ViewStubProxy
        // before passing it up.
        sViewsWithIds.put(R.id.bannerStub, 25);
        sViewsWithIds.put(R.id.rewardStub, 26);
        sViewsWithIds.put(R.id.ticketStub, 27);
        sViewsWithIds.put(R.id.infoStub, 28);
        sViewsWithIds.put(R.id.walletStub, 29);
        sViewsWithIds.put(R.id.promoStub, 30);
        sViewsWithIds.put(R.id.supportStub, 31);
        sViewsWithIds.put(R.id.chevronIcon, 32);
        // frameOverlay (33) feeds kycInfoViewContainer. frameContainer (34), the highest slot, is
        // the first view argument to the base constructor.
        sViewsWithIds.put(R.id.frameOverlay, 33);
        sViewsWithIds.put(R.id.frameContainer, 34);
    }

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests slots 0 to 34 and hands the filled array to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. Slot 0 becomes contentLayout,
        // and each stub slot becomes a fresh ViewStubProxy owned by this binding.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.velvonix.tictokgame.videoNudge.VideoNudgeIconView) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[13]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[29])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , (android.widget.ImageView) bindings[32]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[31])
            , (android.widget.ScrollView) bindings[24]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[28])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            );
        // These views were found through their binding tags; the tags are cleared once the
        // references are stored.
        this.contentLayout.setTag(null);
        this.divider.setTag(null);
        // Linking each proxy to this binding ties any binding created when the stub inflates to
        // this one; that inner binding is what getBinding() later returns.
        this.bannerStub.setContainingBinding(this);
        // Slot 5 is read after the super call because the base class has no field for it.
        this.vipArrowIcon = (android.widget.ImageView) bindings[5];
        this.vipArrowIcon.setTag(null);
        this.walletStub.setContainingBinding(this);
        this.withdrawProgressStub.setContainingBinding(this);
        this.redeemVipPointsStub.setContainingBinding(this);
        this.containerStub.setContainingBinding(this);
        this.support.setTag(null);
        this.walletBalanceValue.setTag(null);
        this.promoStub.setContainingBinding(this);
        this.transactions.setTag(null);
        this.supportText.setTag(null);
        this.infoStub.setContainingBinding(this);
        this.vipPointsLayout.setTag(null);
        this.vipPointsText.setTag(null);
        this.boldLabel.setTag(null);
        this.amountText.setTag(null);
        this.alertText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the first pass applies the images, text and
        // fonts.
        invalidateAll();
    }
    // dirty flag
    public  long pendingFlags = -1L;
    /**
     * Overwrites the initial -1L with 1L, leaving only the bit that executeBindings() tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending, including the initial -1L before invalidateAll() has
     * run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The layout declares no variables, so every id is ignored yet reported as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    /**
     * With localFieldCount 0 no observable field is registered, so no change ever sets a dirty
     * bit.
     */
    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock keeps a later invalidateAll() from being lost: it
        // sets the bit again and requests a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // The resource ids stay 0 unless bit 0x1 is set. They are read only inside the same bit
        // test below, so a 0 never reaches setTextRes().
        int amtText = 0;
        int serCardText = 0;
        int vipLbl = 0;
        if ((dirtyFlags & 0x1L) != 0) {
            // The three string ids come from three different R classes: the core module, the
            // loyalty program module and this module.
            amtText = com.velvonix.tictokgame.core.R.string.amt_text;
            serCardText = com.velvonix.tictokgame.loyaltyprogram.R.string.ser_card_text;
            vipLbl = R.string.vip_lbl;
        }
        // With pendingFlags at 1L, dirtyFlags & 0x1 is 1 and every setter below runs. With 0, none
        // runs and the views keep what they were last given.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each remote path goes to the project's view extensions with the remaining arguments
            // passed as null.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.divider, "no_land_support/ellipse_shine.webp", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.vipArrowIcon, "no_land_support/wallet_vip_pts_arrow_right_white.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.support, "no_land_support/ic_cs_help_icon_new.png", null);
            // walletBalanceValue, vipPointsText and amountText get a text resource and then a
            // font; supportText, boldLabel and alertText get only a font.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.walletBalanceValue, amtText);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.walletBalanceValue, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.transactions, "no_land_support/ic_transaction_and_support_new.png", null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.supportText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.vipPointsLayout, "no_land_support/vip_pts_bg_new.png", null, null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.vipPointsText, serCardText);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.vipPointsText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.boldLabel, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.amountText, vipLbl);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.amountText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.alertText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
        // rebind layouts already inflated from the view stubs
        if (bannerStub.getBinding() != null) {
            // Runs on every call regardless of dirtyFlags. getBinding() is null for a stub that
            // has never inflated, so that stub is skipped.
            androidx.databinding.ViewDataBinding.executeBindingsOn(bannerStub.getBinding());
        }
        if (walletStub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(walletStub.getBinding());
        }
        if (withdrawProgressStub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(withdrawProgressStub.getBinding());
        }
        if (redeemVipPointsStub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(redeemVipPointsStub.getBinding());
        }
        if (containerStub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(containerStub.getBinding());
        }
        if (promoStub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(promoStub.getBinding());
        }
        if (infoStub.getBinding() != null) {
            // infoStub is the seventh and last proxy, matching the seven wrapped in the
            // constructor.
            androidx.databinding.ViewDataBinding.executeBindingsOn(infoStub.getBinding());
        }
    }
}
