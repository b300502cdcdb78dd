/*
 * Declares typed references to the views of the daily check-in dialog layout, from the calendar
 * pager and scroll view to animation views, error stubs and custom check-in views, so fragment
 * code can reach them without lookups. The class is abstract and declares no inflate helpers, so
 * instances come only from a subclass that passes the resolved views to the constructor, which
 * assigns each final field once. Two fields wrap view stubs whose content exists only after
 * inflation, and loader is a nested binding rather than a view.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.checkinFeature.views.CheckInBottomView;
import com.velvonix.tictokgame.checkinFeature.views.CheckInHeaderView;
import com.velvonix.tictokgame.checkinFeature.views.CheckInLockView;
import com.velvonix.tictokgame.checkinFeature.views.CheckInProgressView;
import com.velvonix.tictokgame.checkinFeature.views.CheckInRewardCardView;
import com.velvonix.tictokgame.checkinFeature.views.CheckInTabView;
import com.velvonix.tictokgame.checkinFeature.views.utils.CheckinIndicatorView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.ExpandingRippleView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class DailyCheckInDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bgRadialBlur;

  @NonNull
  public final CheckInBottomView bottomView;

  @NonNull
  public final ScrollView calendarScrollView;

  @NonNull
  public final View centerBg;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CheckInRewardCardView claimedCardPlaceholder;

  @NonNull
  public final LottieAnimationView confettiLottie;

  /**
   * A ConstraintLayout Group: setting its visibility applies to all the views it references, so
   * setting a member's visibility directly can be overridden on the next layout.
   */
  @NonNull
  public final Group container;

  @NonNull
  public final FrameLayout ghostViewFrame;

  @NonNull
  public final FrameLayout glowPlaceholder;

  @NonNull
  public final CheckInHeaderView headerView;

  @NonNull
  public final CheckinIndicatorView indicator;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNextPage;

  @NonNull
  public final AppCompatImageView ivPrevPage;

  @NonNull
  public final LottieAnimationView ivRewardFly;

  /**
   * Typed as DailyCheckShimmerBinding, not as a View, so the content it covers is reached through
   * that binding's own fields and root.
   */
  @NonNull
  public final DailyCheckShimmerBinding loader;

  @NonNull
  public final CheckInLockView lockedView;

  @NonNull
  public final LottieAnimationView lottieFly;

  @NonNull
  public final LottieAnimationView megaClaimLottie;

  @NonNull
  public final LinearLayoutCompat megaRewardFly;

  /**
   * Until the stub is inflated, isInflated() is false and getRoot() returns null, so check before
   * using the inflated view.
   */
  @NonNull
  public final ViewStubProxy networkError;

  /**
   * Same Group rule as container: its visibility governs the views it references.
   */
  @NonNull
  public final Group page;

  @NonNull
  public final CheckInProgressView progressView;

  /**
   * Same rule as networkError: getRoot() is null until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy serverError;

  @NonNull
  public final LottieAnimationView sparkleLottie;

  @NonNull
  public final View sunRay;

  @NonNull
  public final AppCompatImageView tabPlaceholderImage;

  @NonNull
  public final CheckInTabView tabView;

  @NonNull
  public final CydenoTextView toastView;

  /**
   * Takes its position from the edges of the views it references and draws nothing itself.
   */
  @NonNull
  public final Barrier topContentBarrier;

  @NonNull
  public final GradientTextView tvRewardFly;

  @NonNull
  public final GradientTextView tvSubRewardFly;

  @NonNull
  public final ExpandingRippleView vRipple;

  @NonNull
  public final View vRoundedBg;

  @NonNull
  public final View vScrollBgBottom;

  @NonNull
  public final View vScrollBgTop;

  @NonNull
  public final View vTopRadial;

  /**
   * ViewPager2 shows pages from an adapter set in code; this binding attaches none.
   */
  @NonNull
  public final ViewPager2 vpCalendar;

  public DailyCheckInDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgRadialBlur, CheckInBottomView bottomView,
      ScrollView calendarScrollView, View centerBg, ConstraintLayout clParent,
      CheckInRewardCardView claimedCardPlaceholder, LottieAnimationView confettiLottie,
      Group container, FrameLayout ghostViewFrame, FrameLayout glowPlaceholder,
      CheckInHeaderView headerView, CheckinIndicatorView indicator, AppCompatImageView ivClose,
      AppCompatImageView ivNextPage, AppCompatImageView ivPrevPage,
      LottieAnimationView ivRewardFly, DailyCheckShimmerBinding loader,
      CheckInLockView lockedView, LottieAnimationView lottieFly,
      LottieAnimationView megaClaimLottie, LinearLayoutCompat megaRewardFly,
      ViewStubProxy networkError, Group page, CheckInProgressView progressView,
      ViewStubProxy serverError, LottieAnimationView sparkleLottie, View sunRay,
      AppCompatImageView tabPlaceholderImage, CheckInTabView tabView, CydenoTextView toastView,
      Barrier topContentBarrier, GradientTextView tvRewardFly, GradientTextView tvSubRewardFly,
      ExpandingRippleView vRipple, View vRoundedBg, View vScrollBgBottom, View vScrollBgTop,
      View vTopRadial, ViewPager2 vpCalendar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRadialBlur = bgRadialBlur;
    this.bottomView = bottomView;
    this.calendarScrollView = calendarScrollView;
    this.centerBg = centerBg;
    this.clParent = clParent;
    this.claimedCardPlaceholder = claimedCardPlaceholder;
    this.confettiLottie = confettiLottie;
    this.container = container;
    this.ghostViewFrame = ghostViewFrame;
    this.glowPlaceholder = glowPlaceholder;
    this.headerView = headerView;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.ivNextPage = ivNextPage;
    this.ivPrevPage = ivPrevPage;
    this.ivRewardFly = ivRewardFly;
    this.loader = loader;
    this.lockedView = lockedView;
    this.lottieFly = lottieFly;
    this.megaClaimLottie = megaClaimLottie;
    this.megaRewardFly = megaRewardFly;
    this.networkError = networkError;
    this.page = page;
    this.progressView = progressView;
    this.serverError = serverError;
    this.sparkleLottie = sparkleLottie;
    this.sunRay = sunRay;
    this.tabPlaceholderImage = tabPlaceholderImage;
    this.tabView = tabView;
    this.toastView = toastView;
    this.topContentBarrier = topContentBarrier;
    this.tvRewardFly = tvRewardFly;
    this.tvSubRewardFly = tvSubRewardFly;
    this.vRipple = vRipple;
    this.vRoundedBg = vRoundedBg;
    this.vScrollBgBottom = vScrollBgBottom;
    this.vScrollBgTop = vScrollBgTop;
    this.vTopRadial = vTopRadial;
    this.vpCalendar = vpCalendar;
  }
}
