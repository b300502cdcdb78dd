/*
 * Declares the view references of a wallet layout, which the implementation class fills from its
 * mapped binding array. Every field is final and set once in the constructor. The implementation's
 * casts must follow this parameter order; otherwise a view lands in the wrong field or its cast
 * fails. Seven fields wrap ViewStubs in ViewStubProxy, so their layouts exist only once the stub
 * is inflated.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentWalletBinding extends ViewDataBinding {

    /**
     * Each parameter is stored unchanged in the field of the same name. In the Impl's super call
     * the first view argument comes from slot 34 and the last from slot 11.
     */
    public FragmentWalletBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout frameContainer,
            Group alertGroup,
            ImageView alertIcon,
            TextView labelText,
            Barrier barrier,
            ConstraintLayout contentLayout,
            View divider,
            VideoNudgeIconView exoWalletVideoNudge,
            ViewStubProxy bannerStub,
            FrameLayout kycInfoViewContainer,
            ImageView referFriend,
            AppCompatImageView loyaltyImage,
            View dividerTop,
            ViewStubProxy walletStub,
            ViewStubProxy withdrawProgressStub,
            ViewStubProxy redeemVipPointsStub,
            ImageView loyaltyIcon,
            ViewStubProxy containerStub,
            ScrollView scrollContainer,
            View shadowView,
            Group supportGroup,
            ImageView support,
            CydenoTextView walletBalanceValue,
            ViewStubProxy promoStub,
            View lowerDividerOne,
            View lowerDividerTwo,
            ImageView transactions,
            CydenoTextView supportText,
            ViewStubProxy infoStub,
            ConstraintLayout vipPointsLayout,
            CydenoTextView vipPointsText,
            CydenoTextView boldLabel,
            CydenoTextView amountText,
            CydenoTextView alertText
       ) {
        // localFieldCount sets how many observable fields the base class can track; the Impl
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.alertGroup = alertGroup;
        this.alertIcon = alertIcon;
        this.labelText = labelText;
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.exoWalletVideoNudge = exoWalletVideoNudge;
        this.bannerStub = bannerStub;
        this.kycInfoViewContainer = kycInfoViewContainer;
        this.referFriend = referFriend;
        this.loyaltyImage = loyaltyImage;
        this.dividerTop = dividerTop;
        this.walletStub = walletStub;
        this.withdrawProgressStub = withdrawProgressStub;
        this.redeemVipPointsStub = redeemVipPointsStub;
        this.loyaltyIcon = loyaltyIcon;
        this.containerStub = containerStub;
        this.scrollContainer = scrollContainer;
        this.shadowView = shadowView;
        this.supportGroup = supportGroup;
        this.support = support;
        this.walletBalanceValue = walletBalanceValue;
        this.promoStub = promoStub;
        this.lowerDividerOne = lowerDividerOne;
        this.lowerDividerTwo = lowerDividerTwo;
        this.transactions = transactions;
        this.supportText = supportText;
        this.infoStub = infoStub;
        this.vipPointsLayout = vipPointsLayout;
        this.vipPointsText = vipPointsText;
        this.boldLabel = boldLabel;
        this.amountText = amountText;
        this.alertText = alertText;
    }

    @NonNull
    public final FrameLayout frameContainer;
    /**
     * Filled from the slot registered for R.id.group (23).
     */
    @NonNull
    public final Group alertGroup;
    /**
     * Filled from slot 22, registered for R.id.topImage.
     */
    @NonNull
    public final ImageView alertIcon;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final Barrier barrier;
    /**
     * Slot 0, the root of the layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Slot 1 has no id entry, so mapBindings() finds it by its binding tag; executeBindings()
     * gives it a remote background.
     */
    @NonNull
    public final View divider;
    /**
     * Filled from slot 14, registered for R.id.nudgeIcon.
     */
    @NonNull
    public final VideoNudgeIconView exoWalletVideoNudge;
    @NonNull
    public final ViewStubProxy bannerStub;
    /**
     * Filled from slot 33, registered for R.id.frameOverlay.
     */
    @NonNull
    public final FrameLayout kycInfoViewContainer;
    /**
     * Filled from slot 16, registered for R.id.backIcon.
     */
    @NonNull
    public final ImageView referFriend;
    /**
     * Filled from slot 15, registered for R.id.starIcon.
     */
    @NonNull
    public final AppCompatImageView loyaltyImage;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final ViewStubProxy walletStub;
    /**
     * Wraps the ViewStub at slot 27, registered for R.id.ticketStub.
     */
    @NonNull
    public final ViewStubProxy withdrawProgressStub;
    /**
     * Wraps the ViewStub at slot 26, registered for R.id.rewardStub.
     */
    @NonNull
    public final ViewStubProxy redeemVipPointsStub;
    /**
     * Filled from slot 32, registered for R.id.chevronIcon.
     */
    @NonNull
    public final ImageView loyaltyIcon;
    /**
     * Wraps the ViewStub at slot 31, registered for R.id.supportStub.
     */
    @NonNull
    public final ViewStubProxy containerStub;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final View shadowView;
    /**
     * Filled from the slot registered for R.id.contentGroup (20), not from an id named supportGroup.
     */
    @NonNull
    public final Group supportGroup;
    @NonNull
    public final ImageView support;
    @NonNull
    public final CydenoTextView walletBalanceValue;
    @NonNull
    public final ViewStubProxy promoStub;
    /**
     * Filled from slot 12, registered for R.id.accentView.
     */
    @NonNull
    public final View lowerDividerOne;
    @NonNull
    public final View lowerDividerTwo;
    @NonNull
    public final ImageView transactions;
    @NonNull
    public final CydenoTextView supportText;
    @NonNull
    public final ViewStubProxy infoStub;
    @NonNull
    public final ConstraintLayout vipPointsLayout;
    @NonNull
    public final CydenoTextView vipPointsText;
    @NonNull
    public final CydenoTextView boldLabel;
    @NonNull
    public final CydenoTextView amountText;
    @NonNull
    public final CydenoTextView alertText;

}
