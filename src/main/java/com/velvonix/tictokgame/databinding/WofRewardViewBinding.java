/*
 * Declares handles for every view of the wheel reward overlay: background layers, header images,
 * several Lottie animations, the reward title, the ripple and the claim button. The constructor
 * only stores the views it is given. The subclass finds them and decides which view goes to which
 * parameter.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.ExpandingRippleView;
import com.cydeno.uitoolkit.ui.CydenoButton;

public abstract class WofRewardViewBinding extends ViewDataBinding {
  @NonNull
  public final View bgRadialBlur;

  @NonNull
  public final View centerBg;

  @NonNull
  public final LottieAnimationView confettiLottie;

  @NonNull
  public final LottieAnimationView destinationLottie;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LottieAnimationView ivReward;

  @NonNull
  public final LottieAnimationView lottieMegaRewardCoin;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final CydenoButton rewardClaimCta;

  @NonNull
  public final FrameLayout rewardInfoContainer;

  @NonNull
  public final LottieAnimationView sparkleLottie;

  @NonNull
  public final View sunRay;

  @NonNull
  public final LottieAnimationView thunderLottie;

  @NonNull
  public final AppCompatImageView tvMegaHeader;

  @NonNull
  public final AppCompatImageView tvNonMegaHeader;

  @NonNull
  public final StrokeTextView tvRewardTitle;

  @NonNull
  public final ExpandingRippleView vRipple;

  /**
   * Parameter order differs from field order: clParent comes third and is stored in parentLayout.
   * Many parameters share a type (six Lottie views, three plain Views, three AppCompatImageViews),
   * so passing them out of order would compile and bind the wrong views.
   */
  public WofRewardViewBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, View bgRadialBlur, View centerBg,
      ConstraintLayout clParent, LottieAnimationView confettiLottie,
      LottieAnimationView destinationLottie, AppCompatImageView ivBg, LottieAnimationView ivReward,
      LottieAnimationView lottieMegaRewardCoin, CydenoButton rewardClaimCta,
      FrameLayout rewardInfoContainer, LottieAnimationView sparkleLottie, View sunRay,
      LottieAnimationView thunderLottie, AppCompatImageView tvMegaHeader,
      AppCompatImageView tvNonMegaHeader, StrokeTextView tvRewardTitle,
      ExpandingRippleView vRipple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRadialBlur = bgRadialBlur;
    this.centerBg = centerBg;
    // The root container arrives as clParent. This is the only field whose name differs from its
    // argument.
    this.parentLayout = clParent;
    this.confettiLottie = confettiLottie;
    this.destinationLottie = destinationLottie;
    this.ivBg = ivBg;
    this.ivReward = ivReward;
    this.lottieMegaRewardCoin = lottieMegaRewardCoin;
    this.rewardClaimCta = rewardClaimCta;
    this.rewardInfoContainer = rewardInfoContainer;
    this.sparkleLottie = sparkleLottie;
    this.sunRay = sunRay;
    this.thunderLottie = thunderLottie;
    this.tvMegaHeader = tvMegaHeader;
    this.tvNonMegaHeader = tvNonMegaHeader;
    this.tvRewardTitle = tvRewardTitle;
    this.vRipple = vRipple;
  }
}
