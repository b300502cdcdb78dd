package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Benefit card holder: a Group, ten image views, a Lottie animation, two labels and a shimmer
 * view. No bindable variables are declared, so callers drive every view.
 */
public abstract class LayoutBenefitCardBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group only toggles the visibility of the views it references; it is not a
   * parent container.
   */
  @NonNull
  public final Group gameCard;

  @NonNull
  public final AppCompatImageView benefitAmountBackground;

  @NonNull
  public final AppCompatImageView centralCard;

  @NonNull
  public final AppCompatImageView fifthCard;

  @NonNull
  public final AppCompatImageView firstCard;

  @NonNull
  public final AppCompatImageView forthCard;

  @NonNull
  public final AppCompatImageView lowEndLottieImage;

  @NonNull
  public final AppCompatImageView secondCard;

  @NonNull
  public final AppCompatImageView sixthCard;

  @NonNull
  public final AppCompatImageView thirdCard;

  @NonNull
  public final LottieAnimationView benefitsLottie;

  @NonNull
  public final GradientTextView benefitAmount;

  @NonNull
  public final CydenoTextView benefitDescription;

  @NonNull
  public final View cardShimmerView;

  /**
   * Parameters arrive in alphabetical id order, not card order. For example, ivFirstCard is the
   * fifth parameter after clGameCard, ivBenefitAmountBackground, ivCentralCard and ivFifthCard.
   */
  public LayoutBenefitCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group clGameCard, AppCompatImageView ivBenefitAmountBackground,
      AppCompatImageView ivCentralCard, AppCompatImageView ivFifthCard, AppCompatImageView ivFirstCard,
      AppCompatImageView ivForthCard, AppCompatImageView ivLowEndLottieImage,
      AppCompatImageView ivSecondCard, AppCompatImageView ivSixthCard, AppCompatImageView ivThirdCard,
      LottieAnimationView lottieBenefits, GradientTextView tvBenefitAmount,
      CydenoTextView tvBenefitDescription, View vCardShimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameCard = clGameCard;
    this.benefitAmountBackground = ivBenefitAmountBackground;
    this.centralCard = ivCentralCard;
    this.fifthCard = ivFifthCard;
    this.firstCard = ivFirstCard;
    this.forthCard = ivForthCard;
    this.lowEndLottieImage = ivLowEndLottieImage;
    this.secondCard = ivSecondCard;
    this.sixthCard = ivSixthCard;
    this.thirdCard = ivThirdCard;
    this.benefitsLottie = lottieBenefits;
    this.benefitAmount = tvBenefitAmount;
    this.benefitDescription = tvBenefitDescription;
    this.cardShimmerView = vCardShimmerView;
  }
}
