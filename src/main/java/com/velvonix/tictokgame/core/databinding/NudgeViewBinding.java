/*
 * Holds a typed reference to every view of the nudge layout R.layout.d2, so callers reach each
 * view as a field instead of looking it up by id. NudgeViewBindingImpl finds the views, casts them
 * and passes them to the constructor in a fixed order, and the constructor only stores them. The
 * two inflate methods are the public entry point. The three-argument form fills in the default
 * binding component and delegates. The four-argument form inflates the layout and returns the
 * binding attached to it.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.engagementNudge.NudgeHeadingCompoundView;
import com.velvonix.tictokgame.view.RippleWrapper;
import com.cydeno.uitoolkit.ui.ExpandingRippleView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class NudgeViewBinding extends ViewDataBinding {
  /**
   * All 24 view fields are final and assigned once in the constructor, so a caller holding the
   * binding always sees the same view objects for its lifetime.
   */
  @NonNull
  public final View bgRadialBlur;

  @NonNull
  public final View centerBg;

  @NonNull
  public final ConstraintLayout clRootIncentive;

  @NonNull
  public final RippleWrapper ctaRipple;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility or elevation applies to
   * the views it references.
   */
  @NonNull
  public final Group grpExpiring;

  @NonNull
  public final GradientTextView rewardValueText;

  @NonNull
  public final GradientTextView gtvTimer;

  @NonNull
  public final NudgeHeadingCompoundView incentiveHeading;

  @NonNull
  public final AppCompatImageView ivBgLight;

  @NonNull
  public final AppCompatImageView ivCenterTicket;

  @NonNull
  public final AppCompatImageView ivCrossIcon;

  @NonNull
  public final LottieAnimationView portalLottie;

  @NonNull
  public final AppCompatImageView sunray;

  @NonNull
  public final LottieAnimationView ticketLottie;

  @NonNull
  public final LottieAnimationView timerLottie;

  @NonNull
  public final CydenoTextView tvCtaDesc;

  @NonNull
  public final CydenoTextView expiringInText;

  @NonNull
  public final CydenoTextView rewardTitleText;

  @NonNull
  public final View vBgExpiring;

  @NonNull
  public final View invertedTrapeziumBg;

  @NonNull
  public final View overlayBg;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final ExpandingRippleView vRipple;

  @NonNull
  public final CydenoButton wbCta;

  /**
   * Parameters are positional and many share a type (View, GradientTextView, LottieAnimationView,
   * AppCompatImageView, CydenoTextView). Swapping two of the same type still compiles but wires the
   * wrong view, so the order must match the casts in NudgeViewBindingImpl. Several field names
   * differ from their parameter names, e.g. grpExpiring goes to grpExpiring.
   */
  public NudgeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgRadialBlur, View centerBg, ConstraintLayout clRootIncentive, RippleWrapper ctaRipple,
      Group grpExpiring, GradientTextView rewardValueText, GradientTextView gtvTimer,
      NudgeHeadingCompoundView incentiveHeading, AppCompatImageView ivBgLight,
      AppCompatImageView ivCenterTicket, AppCompatImageView ivCrossIcon,
      LottieAnimationView portalLottie, AppCompatImageView sunray, LottieAnimationView ticketLottie,
      LottieAnimationView timerLottie, CydenoTextView tvCtaDesc, CydenoTextView tvExpiringIn,
      CydenoTextView tvRewardTitle, View vBgExpiring, View vBgInvertedTrapezium, View vBgOverlay,
      View vBottomBg, ExpandingRippleView vRipple, CydenoButton wbCta) {
    // _localFieldCount is passed through unchanged; NudgeViewBindingImpl passes 0, so no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRadialBlur = bgRadialBlur;
    this.centerBg = centerBg;
    this.clRootIncentive = clRootIncentive;
    this.ctaRipple = ctaRipple;
    this.grpExpiring = grpExpiring;
    this.rewardValueText = rewardValueText;
    this.gtvTimer = gtvTimer;
    this.incentiveHeading = incentiveHeading;
    this.ivBgLight = ivBgLight;
    this.ivCenterTicket = ivCenterTicket;
    this.ivCrossIcon = ivCrossIcon;
    this.portalLottie = portalLottie;
    this.sunray = sunray;
    this.ticketLottie = ticketLottie;
    this.timerLottie = timerLottie;
    this.tvCtaDesc = tvCtaDesc;
    this.expiringInText = tvExpiringIn;
    this.rewardTitleText = tvRewardTitle;
    this.vBgExpiring = vBgExpiring;
    this.invertedTrapeziumBg = vBgInvertedTrapezium;
    this.overlayBg = vBgOverlay;
    this.bottomBg = vBottomBg;
    this.vRipple = vRipple;
    this.wbCta = wbCta;
  }

  /**
   * DataBindingUtil.getDefaultComponent() returns whatever component was set process-wide, or null
   * if none was set, and that value is forwarded to the four-argument overload.
   */
  @NonNull
  public static NudgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NudgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.d2 with the given root and attach flag and returns the
    // binding created for it. The generic result is cast to NudgeViewBinding on return, so the
    // layout must be bound to this class or a subclass.
    return ViewDataBinding.inflateInternal(inflater, R.layout.d2, root, attachToRoot, component);
  }
}
