package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.databinding.OverlayLayoutBinding;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.payouts.PaymentInputEditText;
import com.cydeno.bridaVik.payouts.WithdrawalLoyaltyStrip;

/**
 * Abstract base with one final reference for each view in the withdraw-money layout that has an id
 * or a binding tag. The subclass fills them from the mapped bindings array.
 */
public abstract class WithdrawMoneyFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView inputAlert;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final CydenoTextView cardTitleText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bottomDesc;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ConstraintLayout cashCard;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final WithdrawalLoyaltyStrip loyaltyStrip;

  @NonNull
  public final TextView inputStripText;

  @NonNull
  public final FrameLayout overlayView;

  /**
   * This holds a proxy, not a view. Views inside the stub exist only after it is inflated, so none
   * of them are fields here.
   */
  @NonNull
  public final ViewStubProxy nonWithdrawalStreakStub;

  /**
   * This is the binding of the included overlay layout, not a view. The subclass observes it as
   * local field 0.
   */
  @NonNull
  public final OverlayLayoutBinding overlayBinding;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView headerBgImage;

  @NonNull
  public final ImageView dottedBgImage;

  @NonNull
  public final ConstraintLayout cashLayout;

  @NonNull
  public final CydenoButton withdrawBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView dividerView;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CydenoButton transferWinnings;

  @NonNull
  public final PaymentInputEditText amountInput;

  /**
   * The subclass passes casts positionally. Many parameters share a type (TextView, View,
   * ImageView), so reordering them here alone compiles but puts views into the wrong fields.
   */
  public WithdrawMoneyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailText, View headerDivider, TextView inputAlert, TextView amountText,
      BackButton backButton, FrameLayout contentFrame, View bottomDivider, TextView labelText,
      View spacerView, TextView actionText, CydenoTextView cardTitleText, View separatorView,
      ImageView iconImage, TextView balanceText, TextView subtitleText, TextView bottomDesc,
      View footerDivider, ConstraintLayout cashCard, LottieAnimationView animationView,
      WithdrawalLoyaltyStrip loyaltyStrip, TextView inputStripText, FrameLayout overlayView,
      ViewStubProxy nonWithdrawalStreakStub, OverlayLayoutBinding overlayBinding, TextView buttonText,
      TextView headerText, ImageView headerBgImage, ImageView dottedBgImage,
      ConstraintLayout cashLayout, CydenoButton withdrawBtn, TextView titleText,
      ImageView dividerView, TextView disclaimerText, ConstraintLayout contentLayout,
      CydenoButton transferWinnings, PaymentInputEditText amountInput) {
    // _localFieldCount is the number of observable local fields. The subclass passes 1, for
    // overlayBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.headerDivider = headerDivider;
    this.inputAlert = inputAlert;
    this.amountText = amountText;
    this.backButton = backButton;
    this.contentFrame = contentFrame;
    this.bottomDivider = bottomDivider;
    this.labelText = labelText;
    this.spacerView = spacerView;
    this.actionText = actionText;
    this.cardTitleText = cardTitleText;
    this.separatorView = separatorView;
    this.iconImage = iconImage;
    this.balanceText = balanceText;
    this.subtitleText = subtitleText;
    this.bottomDesc = bottomDesc;
    this.footerDivider = footerDivider;
    this.cashCard = cashCard;
    this.animationView = animationView;
    this.loyaltyStrip = loyaltyStrip;
    this.inputStripText = inputStripText;
    this.overlayView = overlayView;
    this.nonWithdrawalStreakStub = nonWithdrawalStreakStub;
    this.overlayBinding = overlayBinding;
    this.buttonText = buttonText;
    this.headerText = headerText;
    this.headerBgImage = headerBgImage;
    this.dottedBgImage = dottedBgImage;
    this.cashLayout = cashLayout;
    this.withdrawBtn = withdrawBtn;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.disclaimerText = disclaimerText;
    this.contentLayout = contentLayout;
    this.transferWinnings = transferWinnings;
    this.amountInput = amountInput;
  }
}
