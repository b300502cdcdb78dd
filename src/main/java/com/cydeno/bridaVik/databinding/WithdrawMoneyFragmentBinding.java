/*
 * Declares the withdraw-money screen's view references as final, non-null fields that the
 * constructor fills once from arguments a subclass passes in. It holds no state beyond these
 * references and the base binding state set up by the super call. The subclass resolves every
 * argument from its bindings array by position, so this parameter order is the contract between
 * the two classes.
 */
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
 * Abstract: the fields and constructor live here, while dirty flags, rebinding and field-change
 * handling are supplied by a subclass.
 */
public abstract class WithdrawMoneyFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView processingRequestText;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView inputAlert;

  @NonNull
  public final TextView twSubtitle;

  @NonNull
  public final BackButton backArrow;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final TextView alert;

  @NonNull
  public final View inputViewBg;

  @NonNull
  public final TextView change;

  @NonNull
  public final CydenoTextView name;

  @NonNull
  public final View topGradient;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView bottomDesc;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ConstraintLayout lastPayMethod;

  @NonNull
  public final LottieAnimationView loadingLottieView;

  /**
   * Typed as WithdrawalLoyaltyStrip, so the view the subclass passes must be that class or its
   * cast fails at runtime.
   */
  @NonNull
  public final WithdrawalLoyaltyStrip walletSection;

  @NonNull
  public final TextView inputStripText;

  @NonNull
  public final FrameLayout alphaLayout;

  /**
   * A proxy rather than a view because the stub inflates later. Until then the proxy has no
   * binding, so any code using it must check for null.
   */
  @NonNull
  public final ViewStubProxy nonWithdrawalStreakStub;

  /**
   * A nested binding for an included layout, not a view. The subclass registers it as contained
   * and runs its bindings during each of its own passes.
   */
  @NonNull
  public final OverlayLayoutBinding initLoader;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final ImageView headerBgImage;

  @NonNull
  public final ImageView dottedBgImage;

  @NonNull
  public final ConstraintLayout transferWinnings;

  @NonNull
  public final CydenoButton withdrawBtn;

  @NonNull
  public final TextView twTitle;

  @NonNull
  public final ImageView twIcon;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ConstraintLayout uiRoot;

  @NonNull
  public final CydenoButton twBtn;

  @NonNull
  public final PaymentInputEditText amountInput;

  /**
   * Parameters arrive in a fixed order that mirrors the fields. Many share a type such as
   * TextView, View or ImageView, so swapping two compiles but attaches each field to the other's
   * view. Field names don't follow the subclass's id table: for example, name comes from the
   * card_title_text slot. Only position links a field to its view.
   */
  public WithdrawMoneyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView processingRequestText, View headerDivider, TextView inputAlert, TextView twSubtitle,
      BackButton backArrow, FrameLayout contentFrame, View bottomShadow, TextView alert,
      View inputViewBg, TextView change, CydenoTextView name, View topGradient,
      ImageView icon, TextView walletBalance, TextView description, TextView bottomDesc,
      View footerDivider, ConstraintLayout lastPayMethod, LottieAnimationView loadingLottieView,
      WithdrawalLoyaltyStrip walletSection, TextView inputStripText, FrameLayout alphaLayout,
      ViewStubProxy nonWithdrawalStreakStub, OverlayLayoutBinding initLoader, TextView buttonText,
      TextView walletTitle, ImageView headerBgImage, ImageView dottedBgImage,
      ConstraintLayout transferWinnings, CydenoButton withdrawBtn, TextView twTitle,
      ImageView twIcon, TextView disclaimerText, ConstraintLayout uiRoot,
      CydenoButton twBtn, PaymentInputEditText amountInput) {
    // _localFieldCount is the number of observable local fields. The subclass passes 1, for
    // initLoader.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is assigned once here and, being final, can never be rebound. A view swapped
    // into the hierarchy later is not reflected in these fields.
    this.processingRequestText = processingRequestText;
    this.headerDivider = headerDivider;
    this.inputAlert = inputAlert;
    this.twSubtitle = twSubtitle;
    this.backArrow = backArrow;
    this.contentFrame = contentFrame;
    this.bottomShadow = bottomShadow;
    this.alert = alert;
    this.inputViewBg = inputViewBg;
    this.change = change;
    this.name = name;
    this.topGradient = topGradient;
    this.icon = icon;
    this.walletBalance = walletBalance;
    this.description = description;
    this.bottomDesc = bottomDesc;
    this.footerDivider = footerDivider;
    this.lastPayMethod = lastPayMethod;
    this.loadingLottieView = loadingLottieView;
    this.walletSection = walletSection;
    this.inputStripText = inputStripText;
    this.alphaLayout = alphaLayout;
    this.nonWithdrawalStreakStub = nonWithdrawalStreakStub;
    this.initLoader = initLoader;
    this.buttonText = buttonText;
    this.walletTitle = walletTitle;
    this.headerBgImage = headerBgImage;
    this.dottedBgImage = dottedBgImage;
    this.transferWinnings = transferWinnings;
    this.withdrawBtn = withdrawBtn;
    this.twTitle = twTitle;
    this.twIcon = twIcon;
    this.disclaimerText = disclaimerText;
    this.uiRoot = uiRoot;
    this.twBtn = twBtn;
    this.amountInput = amountInput;
  }
}
