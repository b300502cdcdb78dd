package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.cydeno.bridaVik.payouts.FindUpiLayout;

/**
 * Holds thirty views of the withdraw modes sheet. Each field is final and assigned once.
 */
public abstract class WithdrawModesBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final HorizontalScrollView chipScroll;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View spacerView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView optionTitleText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout upperLayout;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ConstraintLayout lowerLayout;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final View handleView;

  @NonNull
  public final TextView chipText;

  @NonNull
  public final FindUpiLayout findUpiLayout;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View progressDivider;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout actionsLayout;

  /**
   * The parameter order differs from the field order. The subclass passes views by position, and
   * many parameters share a type (View, TextView, ConstraintLayout, LinearLayout, ImageView). A
   * swap compiles but binds the wrong view.
   */
  public WithdrawModesBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButton backButton, TextView titleText, View firstDivider,
      View secondDivider, View thirdDivider, TextView summaryText, TextView detailText,
      FrameLayout contentFrame, View spacerView, View bottomSpacer, LinearLayout optionsLayout,
      TextView optionTitleText, ImageView optionIcon, HorizontalScrollView chipScroll,
      TextView chipText, FindUpiLayout findUpiLayout, ConstraintLayout upperLayout,
      ConstraintLayout lowerLayout, Group contentGroup, View progressDivider,
      LottieAnimationView loadingAnimation, TextView footerText, View footerDivider,
      NestedScrollView scrollView, ConstraintLayout bottomLayout, View handleView,
      View headerDivider, TextView headerText, ImageView closeIcon, LinearLayout actionsLayout) {
    // The constructor stores whatever it receives, so the @NonNull fields hold only if every
    // argument is non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.contentFrame = contentFrame;
    this.spacerView = spacerView;
    this.bottomSpacer = bottomSpacer;
    this.optionsLayout = optionsLayout;
    this.optionTitleText = optionTitleText;
    this.optionIcon = optionIcon;
    this.chipScroll = chipScroll;
    this.chipText = chipText;
    this.findUpiLayout = findUpiLayout;
    this.upperLayout = upperLayout;
    this.lowerLayout = lowerLayout;
    this.contentGroup = contentGroup;
    this.progressDivider = progressDivider;
    this.loadingAnimation = loadingAnimation;
    this.footerText = footerText;
    this.footerDivider = footerDivider;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.handleView = handleView;
    this.headerDivider = headerDivider;
    this.headerText = headerText;
    this.closeIcon = closeIcon;
    this.actionsLayout = actionsLayout;
  }
}
