/*
 * Abstract ViewDataBinding for a layout that nests seven other bindings beside its own views. The
 * nested bindings are four ItemCallBreakTutPlayerBinding instances plus a bid layout, a dialog and
 * a result binding; the views include ImageViews, a Group and a GradientTextView. Each is a public
 * final field set once by the constructor. ActivityCallBreakTutorialBindingImpl finds them and
 * runs their binding passes.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ActivityCallBreakTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCards;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Group grpPlayerViews;

  @NonNull
  public final GradientTextView gtvTitle;

  /**
   * The inc fields hold child binding objects rather than views. The subclass registers each one
   * as contained and runs its bind pass.
   */
  @NonNull
  public final CallBreakTutBidLayoutBinding incBids;

  @NonNull
  public final ItemCllBrkTutDialogBinding incDialog;

  /**
   * All four player fields share one type, so swapping their constructor arguments compiles but
   * mixes up which slot each name refers to.
   */
  @NonNull
  public final ItemCallBreakTutPlayerBinding incPlayerFour;

  @NonNull
  public final ItemCallBreakTutPlayerBinding incPlayerOne;

  @NonNull
  public final ItemCallBreakTutPlayerBinding incPlayerThree;

  @NonNull
  public final ItemCallBreakTutPlayerBinding incPlayerTwo;

  @NonNull
  public final CallBreakTutorialResultBinding incResult;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivScoreCard;

  @NonNull
  public final ImageView ivTable;

  @NonNull
  public final CydenoTextView tvBidCount;

  @NonNull
  public final CydenoTextView tvSkip;

  @NonNull
  public final View vBgBidCount;

  @NonNull
  public final View vTitleBg;

  /**
   * The subclass passes 7 as _localFieldCount, one observed field per nested binding.
   */
  public ActivityCallBreakTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCards, ConstraintLayout clRoot, Group grpPlayerViews,
      GradientTextView gtvTitle, CallBreakTutBidLayoutBinding incBids,
      ItemCllBrkTutDialogBinding incDialog, ItemCallBreakTutPlayerBinding incPlayerFour,
      ItemCallBreakTutPlayerBinding incPlayerOne, ItemCallBreakTutPlayerBinding incPlayerThree,
      ItemCallBreakTutPlayerBinding incPlayerTwo, CallBreakTutorialResultBinding incResult,
      ImageView ivBackground, ImageView ivScoreCard, ImageView ivTable, CydenoTextView tvBidCount,
      CydenoTextView tvSkip, View vBgBidCount, View vTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCards = clCards;
    this.clRoot = clRoot;
    this.grpPlayerViews = grpPlayerViews;
    this.gtvTitle = gtvTitle;
    this.incBids = incBids;
    this.incDialog = incDialog;
    this.incPlayerFour = incPlayerFour;
    this.incPlayerOne = incPlayerOne;
    this.incPlayerThree = incPlayerThree;
    this.incPlayerTwo = incPlayerTwo;
    this.incResult = incResult;
    this.ivBackground = ivBackground;
    this.ivScoreCard = ivScoreCard;
    this.ivTable = ivTable;
    this.tvBidCount = tvBidCount;
    this.tvSkip = tvSkip;
    this.vBgBidCount = vBgBidCount;
    this.vTitleBg = vTitleBg;
  }
}
