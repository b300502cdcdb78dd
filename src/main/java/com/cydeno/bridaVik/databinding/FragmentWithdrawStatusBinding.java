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

/**
 * Abstract binding for the withdraw status screen. It holds one final reference per view, and the
 * two included layouts are held as nested bindings rather than as plain views.
 */
public abstract class FragmentWithdrawStatusBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final Group failureGroup;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final LottieAnimationView rewardAnimation;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Group successGroup;

  @NonNull
  public final ImageView headphoneIcon;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final LottieAnimationView sparkleAnimation;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView successAnimation;

  /**
   * This is a nested binding for an included layout, not a View. Its own bindings run from the
   * parent's executeBindings.
   */
  @NonNull
  public final RefundCardsListLayoutBinding refundCardsLayout;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final ImageView withdrawBgImage;

  @NonNull
  public final Group iconGroup;

  @NonNull
  public final ImageView sunrayImage;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final ImageView statusBgImage;

  @NonNull
  public final Group pendingGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final WithdrawalStatusCardLayoutBinding withdrawalStatusCard;

  /**
   * The order of these parameters must match the argument order in the subclass constructor
   * exactly. Many share a type (View, ImageView, LottieAnimationView, Group), so a swapped pair
   * still compiles but wires the wrong view to a field.
   */
  public FragmentWithdrawStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, Group failureGroup, LinearLayout footerLayout, View dividerView,
      LottieAnimationView confettiAnimation, LottieAnimationView rewardAnimation,
      CydenoTextView footerText, View topDivider, View bottomDivider, View separatorView,
      Group successGroup, ImageView headphoneIcon, TextView supportText,
      LottieAnimationView sparkleAnimation, ConstraintLayout contentLayout,
      LottieAnimationView successAnimation, RefundCardsListLayoutBinding refundCardsLayout,
      View middleDivider, ScrollView scrollView, View sectionDivider,
      LottieAnimationView loaderAnimation, ImageView withdrawBgImage, Group iconGroup,
      ImageView sunrayImage, View overlayView, ImageView blurImage, ImageView statusBgImage,
      Group pendingGroup, ImageView iconImage, LinearLayout detailsLayout, TextView statusText,
      WithdrawalStatusCardLayoutBinding withdrawalStatusCard) {
    // _localFieldCount is the number of observed slots; the subclass passes 2, one for each
    // included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.failureGroup = failureGroup;
    this.footerLayout = footerLayout;
    this.dividerView = dividerView;
    this.confettiAnimation = confettiAnimation;
    this.rewardAnimation = rewardAnimation;
    this.footerText = footerText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.separatorView = separatorView;
    this.successGroup = successGroup;
    this.headphoneIcon = headphoneIcon;
    this.supportText = supportText;
    this.sparkleAnimation = sparkleAnimation;
    this.contentLayout = contentLayout;
    this.successAnimation = successAnimation;
    this.refundCardsLayout = refundCardsLayout;
    this.middleDivider = middleDivider;
    this.scrollView = scrollView;
    this.sectionDivider = sectionDivider;
    this.loaderAnimation = loaderAnimation;
    this.withdrawBgImage = withdrawBgImage;
    this.iconGroup = iconGroup;
    this.sunrayImage = sunrayImage;
    this.overlayView = overlayView;
    this.blurImage = blurImage;
    this.statusBgImage = statusBgImage;
    this.pendingGroup = pendingGroup;
    this.iconImage = iconImage;
    this.detailsLayout = detailsLayout;
    this.statusText = statusText;
    this.withdrawalStatusCard = withdrawalStatusCard;
  }
}
