/*
 * Declares the view references of layout R.layout.Z1 and the ways to inflate it. The forty final
 * fields are filled once, in parameter order, by the constructor. WalletCardLayoutUsBindingImpl
 * decides which bindings-array slot feeds each field and sets content on some of them. The
 * three-argument inflate delegates to the four-argument form with the default binding component,
 * which inflates R.layout.Z1 and casts the result to this type.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class WalletCardLayoutUsBinding extends ViewDataBinding {
    /**
     * Comes from slot 7, which is found by tag, and receives a text resource from the subclass.
     */
    @NonNull
    public final CydenoButton addCashBtn;
    /**
     * Slots 17 to 39 are found by view id. addCashView is slot 24 and, like every id-found field,
     * gets no content from the subclass.
     */
    @NonNull
    public final View addCashView;
    /**
     * arrowGroup, depositsGroup and earnBonusGroup are ConstraintLayout Group views, from slots
     * 31, 30 and 39.
     */
    @NonNull
    public final Group arrowGroup;
    @NonNull
    public final StrokeTextView bonusAddAmount;
    @NonNull
    public final ImageView bonusIcon;
    @NonNull
    public final ImageView cashBonusInfoIcon;
    /**
     * secondaryIcon is an ImageView while cashBalanceIcon is an AppCompatImageView. Both receive
     * the same grey info icon path from the subclass.
     */
    @NonNull
    public final ImageView secondaryIcon;
    @NonNull
    public final AppCompatImageView cashBalanceIcon;
    @NonNull
    public final CydenoTextView valueLabel;
    @NonNull
    public final CydenoTextView valueText;
    @NonNull
    public final View firstSeparator;
    @NonNull
    public final Group depositsGroup;
    @NonNull
    public final CydenoTextView extraLabelTwo;
    @NonNull
    public final Group earnBonusGroup;
    @NonNull
    public final View earnBonusView;
    @NonNull
    public final CydenoTextView amountText;
    @NonNull
    public final CydenoTextView balanceText;
    @NonNull
    public final AppCompatImageView rightArrowIcon;
    @NonNull
    public final AppCompatImageView chevronIcon;
    @NonNull
    public final View thirdSeparator;
    @NonNull
    public final View vipPointsView;
    @NonNull
    public final AppCompatImageView vipPointsIcon;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView depositValue;
    @NonNull
    public final CydenoTextView detailText;
    @NonNull
    public final CydenoTextView goldUserCashBonus;
    @NonNull
    public final StrokeTextView unplayedAddAmount;
    @NonNull
    public final StrokeTextView vipPointsAddAmount;
    @NonNull
    public final CydenoTextView captionText;
    @NonNull
    public final AppCompatImageView cashbackIcon;
    @NonNull
    public final ImageView infoIconEnd;
    @NonNull
    public final View fifthSeparator;
    @NonNull
    public final AppCompatImageView walletArrowIcon;
    @NonNull
    public final View sixthSeparator;
    /**
     * Fills slot 0 and is the only ConstraintLayout among the fields. It is tagged but given no
     * content.
     */
    @NonNull
    public final ConstraintLayout walletMainLayout;
    @NonNull
    public final CydenoTextView goldUserUnplayedMoney;
    @NonNull
    public final CydenoTextView extraTextTwo;
    /**
     * Typed as a plain View, so any button-specific call needs a cast.
     */
    @NonNull
    public final View withdrawBtn;
    @NonNull
    public final AppCompatImageView cashbackArrowIcon;
    @NonNull
    public final CydenoTextView tvVipPointsData;
    public WalletCardLayoutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CydenoButton addCashBtn, View addCashView, Group arrowGroup,
        StrokeTextView bonusAddAmount, ImageView bonusIcon, ImageView cashBonusInfoIcon, ImageView secondaryIcon,
        AppCompatImageView cashBalanceIcon, CydenoTextView valueLabel, CydenoTextView valueText,
        View firstSeparator, Group depositsGroup, CydenoTextView extraLabelTwo,
        Group earnBonusGroup, View earnBonusView, CydenoTextView amountText,
        CydenoTextView balanceText, AppCompatImageView rightArrowIcon, AppCompatImageView chevronIcon,
        View thirdSeparator, View vipPointsView, AppCompatImageView vipPointsIcon,
        CydenoTextView titleText, CydenoTextView depositValue, CydenoTextView detailText,
        CydenoTextView goldUserCashBonus, StrokeTextView unplayedAddAmount, StrokeTextView vipPointsAddAmount,
        CydenoTextView captionText, AppCompatImageView cashbackIcon, ImageView infoIconEnd,
        View fifthSeparator, AppCompatImageView walletArrowIcon, View sixthSeparator,
        ConstraintLayout walletMainLayout, CydenoTextView goldUserUnplayedMoney, CydenoTextView extraTextTwo,
        View withdrawBtn, AppCompatImageView cashbackArrowIcon,
        CydenoTextView tvVipPointsData) {
        // Passes through the observed-field count, which the subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Callers must pass views in the exact parameter order. Many neighbours share a type, such
        // as the runs of CydenoTextView, so a swap would still compile.
        this.addCashBtn = addCashBtn;
        this.addCashView = addCashView;
        this.arrowGroup = arrowGroup;
        this.bonusAddAmount = bonusAddAmount;
        this.bonusIcon = bonusIcon;
        this.cashBonusInfoIcon = cashBonusInfoIcon;
        this.secondaryIcon = secondaryIcon;
        this.cashBalanceIcon = cashBalanceIcon;
        this.valueLabel = valueLabel;
        this.valueText = valueText;
        this.firstSeparator = firstSeparator;
        this.depositsGroup = depositsGroup;
        this.extraLabelTwo = extraLabelTwo;
        this.earnBonusGroup = earnBonusGroup;
        this.earnBonusView = earnBonusView;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.rightArrowIcon = rightArrowIcon;
        this.chevronIcon = chevronIcon;
        this.thirdSeparator = thirdSeparator;
        this.vipPointsView = vipPointsView;
        this.vipPointsIcon = vipPointsIcon;
        this.titleText = titleText;
        this.depositValue = depositValue;
        this.detailText = detailText;
        this.goldUserCashBonus = goldUserCashBonus;
        this.unplayedAddAmount = unplayedAddAmount;
        this.vipPointsAddAmount = vipPointsAddAmount;
        this.captionText = captionText;
        this.cashbackIcon = cashbackIcon;
        this.infoIconEnd = infoIconEnd;
        this.fifthSeparator = fifthSeparator;
        this.walletArrowIcon = walletArrowIcon;
        this.sixthSeparator = sixthSeparator;
        this.walletMainLayout = walletMainLayout;
        this.goldUserUnplayedMoney = goldUserUnplayedMoney;
        this.extraTextTwo = extraTextTwo;
        this.withdrawBtn = withdrawBtn;
        this.cashbackArrowIcon = cashbackArrowIcon;
        this.tvVipPointsData = tvVipPointsData;
    }

    @NonNull
    public static WalletCardLayoutUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever default component was set, possibly
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalletCardLayoutUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes R.layout.Z1 yields a WalletCardLayoutUsBinding and throws
        // ClassCastException otherwise. As with LayoutInflater, root only supplies layout params
        // when attachToRoot is false.
        return (WalletCardLayoutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Z1, root, attachToRoot, component);
    }
}
