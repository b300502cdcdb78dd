package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.compoundViews.GenericNudgeButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds every view and included binding of the play-again layout, supplied by the subclass from
 * the mapped bindings array. All fields are final and non-null, so each view must exist in the
 * layout.
 */
public abstract class LayoutPlayAgainGroupBinding extends ViewDataBinding {
  @NonNull
  public final Group groupPlayAgain;

  @NonNull
  public final LayoutSingleGameSummaryBinding summaryBinding;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ResultScreenButtonBenefitsBinding firstBenefitsButton;

  @NonNull
  public final ResultScreenButtonBenefitsBinding secondBenefitsButton;

  @NonNull
  public final Group groupResults;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar firstProgress;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final Group groupPrimary;

  @NonNull
  public final Group groupSecondary;

  @NonNull
  public final GenericNudgeButton playAgainButton;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView captionText;

  @NonNull
  public final CydenoTextView detailText;

  @NonNull
  public final CydenoTextView scoreText;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final ResultScreenButtonBenefitsBinding thirdBenefitsButton;

  @NonNull
  public final ResultScreenButtonBenefitsBinding fourthBenefitsButton;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * The parameter order must match the argument order in the subclass constructor. Many parameters
   * share a type (four ResultScreenButtonBenefitsBinding, six CydenoTextView, four Group, two
   * View), so swapping two of them still compiles but wires the wrong view.
   */
  public LayoutPlayAgainGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupPlayAgain, LayoutSingleGameSummaryBinding summaryBinding,
      ImageView firstImage, ImageView secondImage,
      ResultScreenButtonBenefitsBinding firstBenefitsButton,
      ResultScreenButtonBenefitsBinding secondBenefitsButton, Group groupResults,
      ConstraintLayout rootLayout, ProgressBar firstProgress, ProgressBar secondProgress,
      Group groupPrimary, Group groupSecondary, GenericNudgeButton playAgainButton, View dividerTop,
      View dividerBottom, CydenoTextView titleText, LinearLayout contentLayout,
      CydenoTextView subtitleText, CydenoTextView captionText, CydenoTextView detailText,
      CydenoTextView scoreText, CydenoTextView labelText,
      ResultScreenButtonBenefitsBinding thirdBenefitsButton,
      ResultScreenButtonBenefitsBinding fourthBenefitsButton, ConstraintLayout footerLayout) {
    // The subclass passes 5 local fields, one for each included binding it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPlayAgain = groupPlayAgain;
    this.summaryBinding = summaryBinding;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstBenefitsButton = firstBenefitsButton;
    this.secondBenefitsButton = secondBenefitsButton;
    this.groupResults = groupResults;
    this.rootLayout = rootLayout;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.groupPrimary = groupPrimary;
    this.groupSecondary = groupSecondary;
    this.playAgainButton = playAgainButton;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.detailText = detailText;
    this.scoreText = scoreText;
    this.labelText = labelText;
    this.thirdBenefitsButton = thirdBenefitsButton;
    this.fourthBenefitsButton = fourthBenefitsButton;
    this.footerLayout = footerLayout;
  }
}
