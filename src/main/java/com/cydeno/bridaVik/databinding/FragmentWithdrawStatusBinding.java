/*
 * Holds final references to the views of one fragment layout and to two nested bindings, so
 * callers reach them without searching the view tree. This class only stores what its constructor
 * receives; FragmentWithdrawStatusBindingImpl locates the views, passes them in and supplies all
 * rebinding. The fields typed as bindings, refundDetailsLayout and withdrawalStatusCardLayout,
 * expose the views of their included layouts one level down.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentWithdrawStatusBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references when its own
   * visibility is set; successGroup, helpGroup and contentGroup work the same way.
   */
  @NonNull
  public final Group failureGroup;

  @NonNull
  public final LinearLayout buttonListLayout;

  @NonNull
  public final View buttonListView;

  /**
   * One of five LottieAnimationView fields; executeBindings in the Impl never touches any of them,
   * so their playback and content are left to code that holds this binding.
   */
  @NonNull
  public final LottieAnimationView confettiLottie;

  @NonNull
  public final LottieAnimationView coinLottie;

  @NonNull
  public final CydenoTextView disclaimerText;

  @NonNull
  public final View cardDropDownParent;

  @NonNull
  public final View infoBoxParent;

  @NonNull
  public final View shadowView;

  @NonNull
  public final Group successGroup;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LottieAnimationView podiumLottie;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final LottieAnimationView iconLottie;

  /**
   * A binding, not a View; the Impl registers it as contained, so its pending changes run in this
   * binding's passes. withdrawalStatusCardLayout is handled the same way.
   */
  @NonNull
  public final RefundCardsListLayoutBinding refundDetailsLayout;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final LottieAnimationView staticIconView;

  @NonNull
  public final ImageView withdrawBgImage;

  @NonNull
  public final Group helpGroup;

  @NonNull
  public final ImageView sunrayImage;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView transferDetailsImage;

  @NonNull
  public final ImageView statusBgImage;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout transferDetailsLayout;

  @NonNull
  public final TextView transferDetailsTitle;

  @NonNull
  public final WithdrawalStatusCardLayoutBinding withdrawalStatusCardLayout;

  /**
   * Each argument is stored in the field of the same name. The Impl passes its 32 casts in exactly
   * this order, so reordering or adding a parameter needs the same change there; _localFieldCount
   * goes to ViewDataBinding as the number of observed fields.
   */
  public FragmentWithdrawStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, Group failureGroup, LinearLayout buttonListLayout, View buttonListView,
      LottieAnimationView confettiLottie, LottieAnimationView coinLottie,
      CydenoTextView disclaimerText, View cardDropDownParent, View infoBoxParent, View shadowView,
      Group successGroup, ImageView helpButton, TextView infoText,
      LottieAnimationView podiumLottie, ConstraintLayout headerContainer,
      LottieAnimationView iconLottie, RefundCardsListLayoutBinding refundDetailsLayout,
      View middleDivider, ScrollView scrollView, View sectionDivider,
      LottieAnimationView staticIconView, ImageView withdrawBgImage, Group helpGroup,
      ImageView sunrayImage, View overlayView, ImageView transferDetailsImage, ImageView statusBgImage,
      Group contentGroup, ImageView icon, LinearLayout transferDetailsLayout, TextView transferDetailsTitle,
      WithdrawalStatusCardLayoutBinding withdrawalStatusCardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.failureGroup = failureGroup;
    this.buttonListLayout = buttonListLayout;
    this.buttonListView = buttonListView;
    this.confettiLottie = confettiLottie;
    this.coinLottie = coinLottie;
    this.disclaimerText = disclaimerText;
    this.cardDropDownParent = cardDropDownParent;
    this.infoBoxParent = infoBoxParent;
    this.shadowView = shadowView;
    this.successGroup = successGroup;
    this.helpButton = helpButton;
    this.infoText = infoText;
    this.podiumLottie = podiumLottie;
    this.headerContainer = headerContainer;
    this.iconLottie = iconLottie;
    this.refundDetailsLayout = refundDetailsLayout;
    this.middleDivider = middleDivider;
    this.scrollView = scrollView;
    this.sectionDivider = sectionDivider;
    this.staticIconView = staticIconView;
    this.withdrawBgImage = withdrawBgImage;
    this.helpGroup = helpGroup;
    this.sunrayImage = sunrayImage;
    this.overlayView = overlayView;
    this.transferDetailsImage = transferDetailsImage;
    this.statusBgImage = statusBgImage;
    this.contentGroup = contentGroup;
    this.icon = icon;
    this.transferDetailsLayout = transferDetailsLayout;
    this.transferDetailsTitle = transferDetailsTitle;
    this.withdrawalStatusCardLayout = withdrawalStatusCardLayout;
  }
}
