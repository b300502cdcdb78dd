/*
 * Holds final references to the 26 views and included bindings of one layout: groups, image views,
 * progress bars, text views, a nudge button, two plain background views and five included
 * bindings. A subclass maps the inflated layout into an array of slots and hands each entry to the
 * constructor in a fixed order, which assigns it to the matching field. Callers then reach each
 * view through these public fields instead of looking it up by id. The field set and the
 * constructor's parameter list must change together, because nothing but their order ties an array
 * slot to a field.
 */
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

public abstract class LayoutPlayAgainGroupBinding extends ViewDataBinding {
  @NonNull
  public final Group allGroup;

  /**
   * An included layout's binding rather than a view, so callers reach its own views through its
   * fields.
   */
  @NonNull
  public final LayoutSingleGameSummaryBinding challengeLayout;

  @NonNull
  public final ImageView ivNewGameIcon;

  @NonNull
  public final ImageView ivRematch;

  /**
   * Four fields share this type: upper and lower strips for rematch and for new game, each a
   * separate binding of the same included layout.
   */
  @NonNull
  public final ResultScreenButtonBenefitsBinding lowerStripNewGame;

  @NonNull
  public final ResultScreenButtonBenefitsBinding lowerStripRematch;

  /**
   * Groups from ConstraintLayout toggle the visibility of the views they reference, so showing or
   * hiding one changes several views at once.
   */
  @NonNull
  public final Group newGameGroup;

  /**
   * The subclass fills this from slot 0, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarNewGame;

  @NonNull
  public final Group rematchGroup;

  @NonNull
  public final Group signUpNudgeGroup;

  @NonNull
  public final GenericNudgeButton nudgeButton;

  /**
   * Typed only as View, so swapping it with nudgeBackgroundBottom still compiles.
   */
  @NonNull
  public final View nudgeBackgroundTop;

  @NonNull
  public final View nudgeBackgroundBottom;

  @NonNull
  public final CydenoTextView tvPlayAgain;

  @NonNull
  public final LinearLayout vRematch;

  @NonNull
  public final CydenoTextView tvRestartTime;

  @NonNull
  public final CydenoTextView tvNewGameText;

  @NonNull
  public final CydenoTextView tvRematch;

  @NonNull
  public final CydenoTextView tvNewGame;

  @NonNull
  public final CydenoTextView tvQuit;

  @NonNull
  public final ResultScreenButtonBenefitsBinding upperStripNewGame;

  @NonNull
  public final ResultScreenButtonBenefitsBinding upperStripRematch;

  /**
   * Despite its name this is not the root: the subclass fills it from the view with id
   * footer_layout, while rootLayout holds the root.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final CydenoTextView nudgeLabel;

  /**
   * The parameter order must match the argument order in the subclass constructor. Many parameters
   * share a type (four ResultScreenButtonBenefitsBinding, six CydenoTextView, four Group, two
   * View), so swapping two of them still compiles but wires the wrong view.
   */
  public LayoutPlayAgainGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group allGroup, LayoutSingleGameSummaryBinding challengeLayout,
      ImageView ivNewGameIcon, ImageView ivRematch,
      ResultScreenButtonBenefitsBinding lowerStripNewGame,
      ResultScreenButtonBenefitsBinding lowerStripRematch, Group newGameGroup,
      ConstraintLayout rootLayout, ProgressBar progressBar, ProgressBar progressBarNewGame,
      Group rematchGroup, Group signUpNudgeGroup, GenericNudgeButton nudgeButton, View nudgeBackgroundTop,
      View nudgeBackgroundBottom, CydenoTextView tvPlayAgain, LinearLayout vRematch,
      CydenoTextView tvRestartTime, CydenoTextView tvNewGameText, CydenoTextView tvRematch,
      CydenoTextView tvNewGame, CydenoTextView tvQuit,
      ResultScreenButtonBenefitsBinding upperStripNewGame,
      ResultScreenButtonBenefitsBinding upperStripRematch, ConstraintLayout parent,
      CydenoTextView nudgeLabel) {
    // Passes the local field count on to ViewDataBinding, which sizes its table of observed fields
    // from it; the subclass passes 5, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.allGroup = allGroup;
    this.challengeLayout = challengeLayout;
    this.ivNewGameIcon = ivNewGameIcon;
    this.ivRematch = ivRematch;
    this.lowerStripNewGame = lowerStripNewGame;
    this.lowerStripRematch = lowerStripRematch;
    this.newGameGroup = newGameGroup;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.progressBarNewGame = progressBarNewGame;
    this.rematchGroup = rematchGroup;
    this.signUpNudgeGroup = signUpNudgeGroup;
    this.nudgeButton = nudgeButton;
    this.nudgeBackgroundTop = nudgeBackgroundTop;
    this.nudgeBackgroundBottom = nudgeBackgroundBottom;
    this.tvPlayAgain = tvPlayAgain;
    this.vRematch = vRematch;
    this.tvRestartTime = tvRestartTime;
    this.tvNewGameText = tvNewGameText;
    this.tvRematch = tvRematch;
    this.tvNewGame = tvNewGame;
    this.tvQuit = tvQuit;
    this.upperStripNewGame = upperStripNewGame;
    this.upperStripRematch = upperStripRematch;
    this.parent = parent;
    this.nudgeLabel = nudgeLabel;
  }

  // The result screen reads the group's container as parent too.
  public ConstraintLayout getParent() {
    return parent;
  }
}
