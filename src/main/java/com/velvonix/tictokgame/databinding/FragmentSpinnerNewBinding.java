/*
 * Declares, as non-null final fields, each view of the spinner screen that code can reach:
 * backgrounds, the wheel and its arrow layers, result and streak panels, loader and retry views,
 * timer text and four lazily inflated stubs. The class is abstract and only stores what its
 * constructor is given. A subclass finds each view in the inflated tree, casts it and passes it up
 * in parameter order, then applies fonts, texts and remote images. Fields never change after
 * construction, so a rebuilt view tree needs a new binding object.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.view.ProgressRounds;
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentSpinnerNewBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy additionalRewards;

  @NonNull
  public final Barrier ctaStreakDayLabelBarrier;

  @NonNull
  public final Barrier barrierStreakDayLabelDailySpinnerStreakLabel;

  @NonNull
  public final View bgGradientBottomPurple;

  @NonNull
  public final View bgGradientTopViolet;

  @NonNull
  public final ConstraintLayout clAfterSpinnerSpinned;

  @NonNull
  public final ConstraintLayout clSpinner;

  @NonNull
  public final ConstraintLayout clSpinnerBeforeSpin;

  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final LottieAnimationView giftBoxLottie;

  @NonNull
  public final Group groupPostSpin;

  @NonNull
  public final Group groupStreak;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivGlowBehindSubtitle;

  @NonNull
  public final AppCompatImageView ivLoyaltyIcon;

  @NonNull
  public final AppCompatImageView ivLoyaltyRim;

  @NonNull
  public final AppCompatImageView ivResultIcon;

  @NonNull
  public final AppCompatImageView ivSmallGiftBox;

  @NonNull
  public final AppCompatImageView ivSpinner;

  @NonNull
  public final AppCompatImageView ivSpinnerTopBehind;

  @NonNull
  public final AppCompatImageView ivSpinnerTopFront;

  @NonNull
  public final AppCompatImageView ivSunrayImageBg;

  @NonNull
  public final AppCompatImageView ivTitleBgImage;

  @NonNull
  public final ImageView loaderImage;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final CydenoTextView messageView;

  @NonNull
  public final GradientTextView retryBtn;

  @NonNull
  public final ShimmerFrameLayout sflStreakLayout;

  @NonNull
  public final LottieAnimationView spinnerLottie;

  @NonNull
  public final CydenoButton tvCta;

  @NonNull
  public final CydenoTextView tvLabelCompleteTask;

  @NonNull
  public final CydenoTextView tvLabelCongratualtions;

  @NonNull
  public final CydenoTextView tvLabelDailySpinnerStreak;

  @NonNull
  public final CydenoTextView tvLabelNextSpinIn;

  @NonNull
  public final CydenoTextView tvLabelStreakDay;

  @NonNull
  public final CydenoTextView tvResultInfo;

  @NonNull
  public final CydenoTextView tvResultTitle;

  @NonNull
  public final CydenoTextView tvTimer;

  @NonNull
  public final CydenoTextView tvStreakBonus;

  @NonNull
  public final CydenoTextView tvStreakBubbleInfo;

  @NonNull
  public final CydenoTextView tvStreakCompletedText;

  @NonNull
  public final CydenoTextView tvStreakCongratulations;

  @NonNull
  public final CydenoTextView tvStreakDay;

  @NonNull
  public final GradientTextView tvSubTitle;

  @NonNull
  public final CydenoTextView tvTitleSpinner;

  @NonNull
  public final CydenoTextView tvWinUptoText;

  @NonNull
  public final CydenoTextView tvWinUptoValue;

  @NonNull
  public final ProgressRounds progressRounds;

  @NonNull
  public final View vBgTitleSpinner;

  @NonNull
  public final View vDailyStreakLabel;

  /**
   * This is typed CydenoTextView, like tvStreakBubbleInfo. Both get the same remote bubble
   * background on the first binding.
   */
  @NonNull
  public final CydenoTextView vStreakBubbleInfo;

  @NonNull
  public final View vStreakCompleteAnimationBackground;

  @NonNull
  public final View vTimerBg;

  @NonNull
  public final View viewDashedViewLeft;

  @NonNull
  public final View viewDashedViewRight;

  @NonNull
  public final ViewStubProxy vsBgSpinnerTheme;

  @NonNull
  public final ViewStubProxy vsSpinnerThemeTopBg;

  @NonNull
  public final ViewStubProxy vsSpinnerThemeTopFrontCover;

  /**
   * Arguments are positional and ordered by field name. Many neighbours share a type (18
   * CydenoTextView, 11 AppCompatImageView), so swapping two still compiles but stores the wrong
   * view. The order must match the subclass's super call exactly.
   */
  public FragmentSpinnerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy additionalRewards, Barrier ctaStreakDayLabelBarrier,
      Barrier barrierStreakDayLabelDailySpinnerStreakLabel, View bgGradientBottomPurple,
      View bgGradientTopViolet, ConstraintLayout clAfterSpinnerSpinned, ConstraintLayout clSpinner,
      ConstraintLayout clSpinnerBeforeSpin, LottieAnimationView confettiAnimation,
      LottieAnimationView giftBoxLottie, Group groupPostSpin, Group groupStreak,
      AppCompatImageView ivCross, AppCompatImageView ivGlowBehindSubtitle,
      AppCompatImageView ivLoyaltyIcon, AppCompatImageView ivLoyaltyRim,
      AppCompatImageView ivResultIcon, AppCompatImageView ivSmallGiftBox,
      AppCompatImageView ivSpinner, AppCompatImageView ivSpinnerTopBehind,
      AppCompatImageView ivSpinnerTopFront, AppCompatImageView ivSunrayImageBg,
      AppCompatImageView ivTitleBgImage, ImageView loaderImage, ConstraintLayout loadingContainer,
      ConstraintLayout mainContainer, CydenoTextView messageView, GradientTextView retryBtn,
      ShimmerFrameLayout sflStreakLayout, LottieAnimationView spinnerLottie, CydenoButton tvCta,
      CydenoTextView tvLabelCompleteTask, CydenoTextView tvLabelCongratualtions,
      CydenoTextView tvLabelDailySpinnerStreak, CydenoTextView tvLabelNextSpinIn,
      CydenoTextView tvLabelStreakDay, CydenoTextView tvResultInfo, CydenoTextView tvResultTitle,
      CydenoTextView tvTimer, CydenoTextView tvStreakBonus, CydenoTextView tvStreakBubbleInfo,
      CydenoTextView tvStreakCompletedText, CydenoTextView tvStreakCongratulations,
      CydenoTextView tvStreakDay, GradientTextView tvSubTitle, CydenoTextView tvTitleSpinner,
      CydenoTextView tvWinUptoText, CydenoTextView tvWinUptoValue, ProgressRounds progressRounds,
      View vBgTitleSpinner, View vDailyStreakLabel, CydenoTextView vStreakBubbleInfo,
      View vStreakCompleteAnimationBackground, View vTimerBg, View viewDashedViewLeft,
      View viewDashedViewRight, ViewStubProxy vsBgSpinnerTheme, ViewStubProxy vsSpinnerThemeTopBg,
      ViewStubProxy vsSpinnerThemeTopFrontCover) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored in the field of the same name, exactly as passed.
    this.additionalRewards = additionalRewards;
    this.ctaStreakDayLabelBarrier = ctaStreakDayLabelBarrier;
    this.barrierStreakDayLabelDailySpinnerStreakLabel = barrierStreakDayLabelDailySpinnerStreakLabel;
    this.bgGradientBottomPurple = bgGradientBottomPurple;
    this.bgGradientTopViolet = bgGradientTopViolet;
    this.clAfterSpinnerSpinned = clAfterSpinnerSpinned;
    this.clSpinner = clSpinner;
    this.clSpinnerBeforeSpin = clSpinnerBeforeSpin;
    this.confettiAnimation = confettiAnimation;
    this.giftBoxLottie = giftBoxLottie;
    this.groupPostSpin = groupPostSpin;
    this.groupStreak = groupStreak;
    this.ivCross = ivCross;
    this.ivGlowBehindSubtitle = ivGlowBehindSubtitle;
    this.ivLoyaltyIcon = ivLoyaltyIcon;
    this.ivLoyaltyRim = ivLoyaltyRim;
    this.ivResultIcon = ivResultIcon;
    this.ivSmallGiftBox = ivSmallGiftBox;
    this.ivSpinner = ivSpinner;
    this.ivSpinnerTopBehind = ivSpinnerTopBehind;
    this.ivSpinnerTopFront = ivSpinnerTopFront;
    this.ivSunrayImageBg = ivSunrayImageBg;
    this.ivTitleBgImage = ivTitleBgImage;
    this.loaderImage = loaderImage;
    this.loadingContainer = loadingContainer;
    this.mainContainer = mainContainer;
    this.messageView = messageView;
    this.retryBtn = retryBtn;
    this.sflStreakLayout = sflStreakLayout;
    this.spinnerLottie = spinnerLottie;
    this.tvCta = tvCta;
    this.tvLabelCompleteTask = tvLabelCompleteTask;
    this.tvLabelCongratualtions = tvLabelCongratualtions;
    this.tvLabelDailySpinnerStreak = tvLabelDailySpinnerStreak;
    this.tvLabelNextSpinIn = tvLabelNextSpinIn;
    this.tvLabelStreakDay = tvLabelStreakDay;
    this.tvResultInfo = tvResultInfo;
    this.tvResultTitle = tvResultTitle;
    this.tvTimer = tvTimer;
    this.tvStreakBonus = tvStreakBonus;
    this.tvStreakBubbleInfo = tvStreakBubbleInfo;
    this.tvStreakCompletedText = tvStreakCompletedText;
    this.tvStreakCongratulations = tvStreakCongratulations;
    this.tvStreakDay = tvStreakDay;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleSpinner = tvTitleSpinner;
    this.tvWinUptoText = tvWinUptoText;
    this.tvWinUptoValue = tvWinUptoValue;
    // progressRounds sits between tvWinUptoValue and vBgTitleSpinner because the order follows
    // where its layout id, uiStreak, falls, not the field name; ctaStreakDayLabelBarrier and
    // vTimerBg are placed by their ids in the same way.
    this.progressRounds = progressRounds;
    this.vBgTitleSpinner = vBgTitleSpinner;
    this.vDailyStreakLabel = vDailyStreakLabel;
    this.vStreakBubbleInfo = vStreakBubbleInfo;
    this.vStreakCompleteAnimationBackground = vStreakCompleteAnimationBackground;
    this.vTimerBg = vTimerBg;
    this.viewDashedViewLeft = viewDashedViewLeft;
    this.viewDashedViewRight = viewDashedViewRight;
    this.vsBgSpinnerTheme = vsBgSpinnerTheme;
    this.vsSpinnerThemeTopBg = vsSpinnerThemeTopBg;
    this.vsSpinnerThemeTopFrontCover = vsSpinnerThemeTopFrontCover;
  }
}
