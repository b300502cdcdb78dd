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

/**
 * Holds each id'd view of the result screen as a final public field, set once in the constructor.
 * The subclass does the casting from its bindings array.
 */
public abstract class ManiaResultFragmentBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ManiaResultBenefitsStripView benefitsStripView;

  @NonNull
  public final EntryAmountCompoundView entryAmountView;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final LottieAnimationView resultAnimation;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final SingleCurrencyView currencyView;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView prizeText;

  /**
   * This field is an included binding, not a view. The subclass registers it and runs its bindings
   * on every pass.
   */
  @NonNull
  public final LayoutPlayAgainGroupBinding playAgainGroup;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView trophyImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View topDivider;

  /**
   * Nullable, unlike most fields, so readers must null-check it.
   */
  @Nullable
  public final View bottomDivider;

  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final Group loserGroup;

  @NonNull
  public final CydenoTextView scoreText;

  @NonNull
  public final Group winnerGroup;

  @NonNull
  public final Group tieGroup;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RecyclerView playersList;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CydenoTextView rankText;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final CydenoTextView captionText;

  /**
   * ManiaResultFragmentBindingImpl always passes null here, so reads through that binding get
   * null.
   */
  @Nullable
  public final Guideline splitGuideline;

  @NonNull
  public final View spacerView;

  @Nullable
  public final View overlayView;

  @NonNull
  public final CydenoTextView headlineText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final CydenoTextView timerText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final DualCurrencyCompoundView dualCurrencyView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final LottieAnimationView celebrationAnimation;

  @NonNull
  public final Group celebrationGroup;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final CydenoTextView footerText;

  /**
   * The argument order is the contract with the subclass, and each argument goes to the field of
   * the same name. Many arguments share a type (CydenoTextView, ImageView, Group, View), so
   * swapping two of them still compiles but wires the wrong view.
   */
  public ManiaResultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier,
      ManiaResultBenefitsStripView benefitsStripView,
      EntryAmountCompoundView entryAmountView, CydenoTextView titleText,
      LottieAnimationView resultAnimation,
      BackButton backButton,
      ImageView topImage,
      ImageView bannerImage,
      SingleCurrencyView currencyView,
      CydenoTextView subtitleText,
      FrameLayout contentLayout,
      ConstraintLayout rootLayout,
      CydenoTextView prizeText,
      LayoutPlayAgainGroupBinding playAgainGroup,
      View dividerView, Group contentGroup, ImageView trophyImage,
      TextView messageText,
      View topDivider, View bottomDivider,
      LottieAnimationView confettiAnimation, Group loserGroup,
      CydenoTextView scoreText, Group winnerGroup,
      Group tieGroup, ImageView avatarImage, RecyclerView playersList,
      ImageView arrowImage,
      CydenoTextView rankText,
      CydenoTextView amountText,
      CydenoTextView captionText,
      Guideline splitGuideline,
      View spacerView,
      View overlayView,
      CydenoTextView headlineText,
      ProgressBar loadingBar,
      CydenoTextView timerText,
      ImageView closeImage,
      DualCurrencyCompoundView dualCurrencyView,
      FrameLayout bottomContainer,
      LottieAnimationView celebrationAnimation,
      Group celebrationGroup,
      ImageView shareImage,
      CydenoTextView footerText
  ) {
    // _localFieldCount sizes the base class's observed slots. The subclass passes 1, for
    // playAgainGroup.
    super(_bindingComponent, _root, _localFieldCount) ;
    this.barrier = barrier;
    this.benefitsStripView = benefitsStripView;
    this.entryAmountView = entryAmountView;
    this.titleText = titleText;
    this.resultAnimation = resultAnimation;
    this.backButton = backButton;
    this.topImage = topImage;
    this.bannerImage = bannerImage;
    this.currencyView = currencyView;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.prizeText = prizeText;
    this.playAgainGroup = playAgainGroup;
    this.dividerView = dividerView;
    this.contentGroup = contentGroup;
    this.trophyImage = trophyImage;
    this.messageText = messageText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.confettiAnimation = confettiAnimation;
    this.loserGroup = loserGroup;
    this.scoreText = scoreText;
    this.winnerGroup = winnerGroup;
    this.tieGroup = tieGroup;
    this.avatarImage = avatarImage;
    this.playersList = playersList;
    this.arrowImage = arrowImage;
    this.rankText = rankText;
    this.amountText = amountText;
    this.captionText = captionText;
    this.splitGuideline = splitGuideline;
    this.spacerView = spacerView;
    this.overlayView = overlayView;
    this.headlineText = headlineText;
    this.loadingBar = loadingBar;
    this.timerText = timerText;
    this.closeImage = closeImage;
    this.dualCurrencyView = dualCurrencyView;
    this.bottomContainer = bottomContainer;
    this.celebrationAnimation = celebrationAnimation;
    this.celebrationGroup = celebrationGroup;
    this.shareImage = shareImage;
    this.footerText = footerText;
  }
}
