/*
 * Declares the abstract base for a result screen's binding: forty-four public final fields, each
 * set once in the constructor, holding the screen's views and one included play-again layout
 * binding. A subclass finds the views and passes them in a fixed order. This class only stores
 * them and exposes five of them again through getters with other names. Three fields are
 * @Nullable, and the subclass shown passes null for one of them, splitGuideline.
 */
package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.view.DualCurrencyCompoundView;
import com.velvonix.tictokgame.view.SingleCurrencyView;
import com.cydeno.baazi.ui.newMatchMaking.result.EntryAmountCompoundView;
import com.cydeno.baazi.ui.newMatchMaking.result.ManiaResultBenefitsStripView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ManiaResultFragmentBinding extends ViewDataBinding {

  /**
   * The subclass shown fills this from slot 34. A ConstraintLayout Barrier only positions itself
   * against the views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ManiaResultBenefitsStripView resultBenefitView;

  @NonNull
  public final EntryAmountCompoundView bootAmountView;

  @NonNull
  public final CydenoTextView winningsTitle;

  @NonNull
  public final LottieAnimationView hourglass;

  @NonNull
  public final BackButton ivArrowBack;

  @NonNull
  public final ImageView resultDeclaredForeground;

  @NonNull
  public final ImageView winningWidgetLayout;

  @NonNull
  public final SingleCurrencyView prizePoolAmount;

  @NonNull
  public final CydenoTextView tvWaitingInfo;

  @NonNull
  public final FrameLayout parentContainer;

  /**
   * The root of the binding. The subclass fills it from slot 0 and clears its tag.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView prizeText;

  /**
   * An included layout's binding, not a view. The subclass registers it as a contained binding and
   * runs its bindings on every pass.
   */
  @NonNull
  public final LayoutPlayAgainGroupBinding playAgainGroup;

  @NonNull
  public final View prizePoolBackground;

  /**
   * A ConstraintLayout Group sets visibility on all the views it references at once. The four
   * other Group fields below work the same way.
   */
  @NonNull
  public final Group rematchStateAllViewGroup;

  @NonNull
  public final ImageView prizePoolIcon;

  @NonNull
  public final TextView tvResultMessage;

  @NonNull
  public final View winningMask;

  /**
   * Nullable, so callers must check it before use. The subclass fills it from slot 39.
   */
  @Nullable
  public final View bottomDivider;

  @NonNull
  public final LottieAnimationView rematchConfirmedLottie;

  @NonNull
  public final Group rematchWaitingStateViewGroup;

  @NonNull
  public final CydenoTextView scoreText;

  @NonNull
  public final Group prizePoolGroup;

  @NonNull
  public final Group tieGroup;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final CydenoTextView waitingText;

  @NonNull
  public final CydenoTextView generatingResultText;

  @NonNull
  public final CydenoTextView pendingResultText;

  /**
   * The subclass shown passes null here, so through it this field is always null, and any code
   * reading it must handle null.
   */
  @Nullable
  public final Guideline splitGuideline;

  @NonNull
  public final View resultBackground;

  /**
   * Nullable like bottomDivider. The subclass fills it from slot 11.
   */
  @Nullable
  public final View rematchConfirmedBackground;

  @NonNull
  public final CydenoTextView opponentLeftText;

  @NonNull
  public final ProgressBar waitingProgressBar;

  @NonNull
  public final CydenoTextView waitingCounterText;

  @NonNull
  public final ImageView scoreCardBackground;

  /**
   * Filled from slot 27. No binding pass writes to it; it is reached through
   * getDualCurrencyView().
   */
  @NonNull
  public final DualCurrencyCompoundView winningAmount;

  @NonNull
  public final FrameLayout rematchPopUpContainer;

  @NonNull
  public final LottieAnimationView celebrationAnimation;

  @NonNull
  public final Group rematchConfirmedStateViewGroup;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final CydenoTextView tvHelp;

  /**
   * The argument order is the contract with the subclass, and each argument goes to the field of
   * the same name. Many arguments share a type (CydenoTextView, ImageView, Group, View), so
   * swapping two of them still compiles but wires the wrong view.
   */
  public ManiaResultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier,
      ManiaResultBenefitsStripView resultBenefitView,
      EntryAmountCompoundView bootAmountView, CydenoTextView winningsTitle,
      LottieAnimationView hourglass,
      BackButton ivArrowBack,
      ImageView resultDeclaredForeground,
      ImageView winningWidgetLayout,
      SingleCurrencyView prizePoolAmount,
      CydenoTextView tvWaitingInfo,
      FrameLayout parentContainer,
      ConstraintLayout rootLayout,
      CydenoTextView prizeText,
      LayoutPlayAgainGroupBinding playAgainGroup,
      View prizePoolBackground, Group rematchStateAllViewGroup, ImageView prizePoolIcon,
      TextView tvResultMessage,
      View winningMask, View bottomDivider,
      LottieAnimationView rematchConfirmedLottie, Group rematchWaitingStateViewGroup,
      CydenoTextView scoreText, Group prizePoolGroup,
      Group tieGroup, ImageView ivGameIcon, RecyclerView resultRecyclerView,
      ImageView walletIcon,
      CydenoTextView waitingText,
      CydenoTextView generatingResultText,
      CydenoTextView pendingResultText,
      Guideline splitGuideline,
      View resultBackground,
      View rematchConfirmedBackground,
      CydenoTextView opponentLeftText,
      ProgressBar waitingProgressBar,
      CydenoTextView waitingCounterText,
      ImageView scoreCardBackground,
      DualCurrencyCompoundView winningAmount,
      FrameLayout rematchPopUpContainer,
      LottieAnimationView celebrationAnimation,
      Group rematchConfirmedStateViewGroup,
      ImageView shareImage,
      CydenoTextView tvHelp
  ) {
    // Must come first. The subclass passes a local field count of 1, for the play-again binding.
    super(_bindingComponent, _root, _localFieldCount) ;
    // Each final field is assigned exactly once here. A new field needs a new parameter and a
    // matching argument in the same position in the subclass, or the class will not compile.
    this.barrier = barrier;
    this.resultBenefitView = resultBenefitView;
    this.bootAmountView = bootAmountView;
    this.winningsTitle = winningsTitle;
    this.hourglass = hourglass;
    this.ivArrowBack = ivArrowBack;
    this.resultDeclaredForeground = resultDeclaredForeground;
    this.winningWidgetLayout = winningWidgetLayout;
    this.prizePoolAmount = prizePoolAmount;
    this.tvWaitingInfo = tvWaitingInfo;
    this.parentContainer = parentContainer;
    this.rootLayout = rootLayout;
    this.prizeText = prizeText;
    this.playAgainGroup = playAgainGroup;
    this.prizePoolBackground = prizePoolBackground;
    this.rematchStateAllViewGroup = rematchStateAllViewGroup;
    this.prizePoolIcon = prizePoolIcon;
    this.tvResultMessage = tvResultMessage;
    this.winningMask = winningMask;
    this.bottomDivider = bottomDivider;
    this.rematchConfirmedLottie = rematchConfirmedLottie;
    this.rematchWaitingStateViewGroup = rematchWaitingStateViewGroup;
    this.scoreText = scoreText;
    this.prizePoolGroup = prizePoolGroup;
    this.tieGroup = tieGroup;
    this.ivGameIcon = ivGameIcon;
    this.resultRecyclerView = resultRecyclerView;
    this.walletIcon = walletIcon;
    this.waitingText = waitingText;
    this.generatingResultText = generatingResultText;
    this.pendingResultText = pendingResultText;
    this.splitGuideline = splitGuideline;
    this.resultBackground = resultBackground;
    this.rematchConfirmedBackground = rematchConfirmedBackground;
    this.opponentLeftText = opponentLeftText;
    this.waitingProgressBar = waitingProgressBar;
    this.waitingCounterText = waitingCounterText;
    this.scoreCardBackground = scoreCardBackground;
    this.winningAmount = winningAmount;
    this.rematchPopUpContainer = rematchPopUpContainer;
    this.celebrationAnimation = celebrationAnimation;
    this.rematchConfirmedStateViewGroup = rematchConfirmedStateViewGroup;
    this.shareImage = shareImage;
    this.tvHelp = tvHelp;
  }

  // The result-animation and rematch-countdown helpers read these views under these names.
  public ManiaResultBenefitsStripView getBenefitsStripView() {
    // Each getter returns a final field, so every call gives the same object and callers may keep
    // the reference.
    return resultBenefitView;
  }

  public DualCurrencyCompoundView getDualCurrencyView() {
    return winningAmount;
  }

  /**
   * Returns resultRecyclerView. Neither binding class sets an adapter or layout manager on it.
   */
  public RecyclerView getPlayersList() {
    return resultRecyclerView;
  }

  public CydenoTextView getHeadlineText() {
    // Returns waitingCounterText, not winningsTitle or tvResultMessage. The subclass only sets
    // this view's weight to SEMI_BOLD on a full pass and never sets its text.
    return waitingCounterText;
  }

  /**
   * Returns waitingProgressBar, which the subclass fills from slot 35.
   */
  public ProgressBar getLoadingBar() {
    return waitingProgressBar;
  }
}
