/*
 * Holds final references to the 25 views of one layout, which are image views, Lottie animation
 * views, frame and constraint layouts, text views and plain views, plus static inflate helpers. A
 * subclass sets the fields once through the constructor. The three-argument inflate passes
 * DataBindingUtil's default component to the deprecated four-argument one, which inflates
 * R.layout.E2 through inflateInternal and casts the binding to this type.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class WheelWidgetViewBinding extends ViewDataBinding {
  /**
   * ivRewardAura comes first in the constructor, ahead of the alphabetically ordered fields, and
   * is filled from slot 12 of the bindings array.
   */
  @NonNull
  public final AppCompatImageView ivRewardAura;

  @NonNull
  public final FrameLayout centerViewContainer;

  /**
   * Filled from slot 1, which has no id entry in the subclass table, so the view is found by its
   * tag. That tag is cleared after construction.
   */
  @NonNull
  public final ConstraintLayout clRootLock;

  @NonNull
  public final FrameLayout flRewardAura;

  /**
   * Filled from slot 0, which is also found by tag rather than id, and its tag is likewise
   * cleared.
   */
  @NonNull
  public final FrameLayout flSpinnerParent;

  @NonNull
  public final View initialLightView;

  @NonNull
  public final AppCompatImageView ivAuraBg;

  @NonNull
  public final AppCompatImageView ivLockBannerIcon;

  @NonNull
  public final AppCompatImageView ivLockedLever;

  @NonNull
  public final AppCompatImageView ivLoyaltyIcon;

  @NonNull
  public final AppCompatImageView ivRewardFloral;

  @NonNull
  public final LottieAnimationView loyaltyIconLottie;

  @NonNull
  public final View postSpinOverlayView;

  @NonNull
  public final ConstraintLayout rewardAuraContainer;

  @NonNull
  public final AppCompatImageView spinnerBase;

  /**
   * The subclass casts slot 2 to ConstraintLayoutWithDisableSupport, so it throws
   * ClassCastException if the view there is not of that type.
   */
  @NonNull
  public final ConstraintLayoutWithDisableSupport spinnerBaseContainer;

  @NonNull
  public final AppCompatImageView spinnerFloralBg;

  @NonNull
  public final LottieAnimationView spinnerFrameLottie;

  @NonNull
  public final LottieAnimationView spinnerRewardPointer;

  @NonNull
  public final CydenoTextView tvNextSpin;

  @NonNull
  public final GradientTextView tvRewardAura;

  @NonNull
  public final CydenoTextView tvSpinCounter;

  @NonNull
  public final View vLockBg;

  @NonNull
  public final LottieAnimationView wheelLeverLottie;

  @NonNull
  public final LottieAnimationView wingsGlowLottie;

  /**
   * Arguments must arrive in exactly this order. Eight parameters are AppCompatImageView and five
   * are LottieAnimationView, so swapping two of the same type still compiles and runs but wires
   * each field to the other's view.
   */
  public WheelWidgetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRewardAura, FrameLayout centerViewContainer,
      ConstraintLayout clRootLock, FrameLayout flRewardAura, FrameLayout flSpinnerParent,
      View initialLightView, AppCompatImageView ivAuraBg, AppCompatImageView ivLockBannerIcon,
      AppCompatImageView ivLockedLever, AppCompatImageView ivLoyaltyIcon,
      AppCompatImageView ivRewardFloral, LottieAnimationView loyaltyIconLottie,
      View postSpinOverlayView, ConstraintLayout rewardAuraContainer, AppCompatImageView spinnerBase,
      ConstraintLayoutWithDisableSupport spinnerBaseContainer, AppCompatImageView spinnerFloralBg,
      LottieAnimationView spinnerFrameLottie, LottieAnimationView spinnerRewardPointer,
      CydenoTextView tvNextSpin, GradientTextView tvRewardAura, CydenoTextView tvSpinCounter,
      View vLockBg, LottieAnimationView wheelLeverLottie, LottieAnimationView wingsGlowLottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRewardAura = ivRewardAura;
    this.centerViewContainer = centerViewContainer;
    this.clRootLock = clRootLock;
    this.flRewardAura = flRewardAura;
    this.flSpinnerParent = flSpinnerParent;
    this.initialLightView = initialLightView;
    this.ivAuraBg = ivAuraBg;
    this.ivLockBannerIcon = ivLockBannerIcon;
    this.ivLockedLever = ivLockedLever;
    this.ivLoyaltyIcon = ivLoyaltyIcon;
    this.ivRewardFloral = ivRewardFloral;
    this.loyaltyIconLottie = loyaltyIconLottie;
    this.postSpinOverlayView = postSpinOverlayView;
    this.rewardAuraContainer = rewardAuraContainer;
    this.spinnerBase = spinnerBase;
    this.spinnerBaseContainer = spinnerBaseContainer;
    this.spinnerFloralBg = spinnerFloralBg;
    this.spinnerFrameLottie = spinnerFrameLottie;
    this.spinnerRewardPointer = spinnerRewardPointer;
    this.tvNextSpin = tvNextSpin;
    this.tvRewardAura = tvRewardAura;
    this.tvSpinCounter = tvSpinCounter;
    this.vLockBg = vLockBg;
    this.wheelLeverLottie = wheelLeverLottie;
    this.wingsGlowLottie = wingsGlowLottie;
  }

  @NonNull
  public static WheelWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been set, and it is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WheelWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for R.layout.E2 is of another
    // type.
    return (WheelWidgetViewBinding)inflateInternal(inflater, R.layout.E2, root, attachToRoot, component);
  }
}
