/*
 * Holds the two cards of the two-player portrait layout as nested bindings, selfPlayer and
 * firstOpponent, together with top and bottom guidelines and rootLayout, each set once by the
 * constructor. getPlayer1 and getPlayer2 return the two cards.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ManiaMmTwoPlayersPortraitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ManiaMmSelfPlayerLayoutBinding selfPlayer;

  @NonNull
  public final ManiaMmFirstOpponentLayoutBinding firstOpponent;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments are stored as given, and the two Guideline parameters share a type. Swapping
   * topGuideline and bottomGuideline in a caller would therefore still compile.
   */
  public ManiaMmTwoPlayersPortraitLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline topGuideline, ManiaMmSelfPlayerLayoutBinding selfPlayer,
      ManiaMmFirstOpponentLayoutBinding firstOpponent, Guideline bottomGuideline,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.selfPlayer = selfPlayer;
    this.firstOpponent = firstOpponent;
    this.bottomGuideline = bottomGuideline;
    this.rootLayout = rootLayout;
  }

  // The players view holder reads the cards as player1 (self) to player4.
  public ManiaMmSelfPlayerLayoutBinding getPlayer1() {
    return selfPlayer;
  }

  public ManiaMmFirstOpponentLayoutBinding getPlayer2() {
    return firstOpponent;
  }

}
