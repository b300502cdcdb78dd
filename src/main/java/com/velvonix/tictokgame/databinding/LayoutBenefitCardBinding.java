/*
 * Abstract holder for a benefit card layout made of fourteen views: a group, a central card, six
 * numbered game cards, a background behind the amount, an image named ivLowEndLottieImage, a
 * Lottie animation, a gradient amount text, a description and a shimmer view. It only stores the
 * views passed in; subclasses bind them.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutBenefitCardBinding extends ViewDataBinding {
  @NonNull
  public final Group clGameCard;

  @NonNull
  public final AppCompatImageView ivBenefitAmountBackground;

  @NonNull
  public final AppCompatImageView ivCentralCard;

  @NonNull
  public final AppCompatImageView ivGame5;

  @NonNull
  public final AppCompatImageView ivGame1;

  @NonNull
  public final AppCompatImageView ivGame4;

  @NonNull
  public final AppCompatImageView ivLowEndLottieImage;

  @NonNull
  public final AppCompatImageView ivGame2;

  @NonNull
  public final AppCompatImageView ivGame6;

  @NonNull
  public final AppCompatImageView ivGame3;

  @NonNull
  public final LottieAnimationView lottieBenefits;

  @NonNull
  public final GradientTextView tvBenefitAmount;

  @NonNull
  public final CydenoTextView tvBenefitDescription;

  @NonNull
  public final View cardShimmerView;

  /**
   * The parameters come in the alphabetical order of their names, and the ordinal card names map
   * to numbered fields: ivFirstCard to ivGame1 and ivSecondCard to ivGame2, up to ivSixthCard to
   * ivGame6. A subclass must therefore pass the views in exactly this order.
   */
  public LayoutBenefitCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group clGameCard, AppCompatImageView ivBenefitAmountBackground,
      AppCompatImageView ivCentralCard, AppCompatImageView ivFifthCard, AppCompatImageView ivFirstCard,
      AppCompatImageView ivForthCard, AppCompatImageView ivLowEndLottieImage,
      AppCompatImageView ivSecondCard, AppCompatImageView ivSixthCard, AppCompatImageView ivThirdCard,
      LottieAnimationView lottieBenefits, GradientTextView tvBenefitAmount,
      CydenoTextView tvBenefitDescription, View vCardShimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGameCard = clGameCard;
    this.ivBenefitAmountBackground = ivBenefitAmountBackground;
    this.ivCentralCard = ivCentralCard;
    this.ivGame5 = ivFifthCard;
    this.ivGame1 = ivFirstCard;
    this.ivGame4 = ivForthCard;
    this.ivLowEndLottieImage = ivLowEndLottieImage;
    this.ivGame2 = ivSecondCard;
    this.ivGame6 = ivSixthCard;
    this.ivGame3 = ivThirdCard;
    this.lottieBenefits = lottieBenefits;
    this.tvBenefitAmount = tvBenefitAmount;
    this.tvBenefitDescription = tvBenefitDescription;
    // The shimmer view is typed as a plain View, so callers get no subtype-specific API from this
    // field.
    this.cardShimmerView = vCardShimmerView;
  }
}
