/*
 * Holds the three player cards of the three-player portrait layout as nested bindings, plus the
 * outer rootLayout, each set once by the constructor.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ManiaMmThreePlayersPortraitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ManiaMmFirstOpponentLayoutBinding firstOpponent;

  @NonNull
  public final ManiaMmSecondOpponentLayoutBinding secondOpponent;

  @NonNull
  public final ManiaMmSelfPlayerLayoutBinding selfPlayer;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The nested bindings come in as already built objects, and this class only stores them.
   */
  public ManiaMmThreePlayersPortraitLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ManiaMmSelfPlayerLayoutBinding selfPlayer,
      ManiaMmFirstOpponentLayoutBinding firstOpponent,
      ManiaMmSecondOpponentLayoutBinding secondOpponent, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selfPlayer = selfPlayer;
    this.firstOpponent = firstOpponent;
    this.secondOpponent = secondOpponent;
    this.rootLayout = rootLayout;
  }

  // The players view holder reads the cards as player1 (self) to player4.
  public ManiaMmSelfPlayerLayoutBinding getPlayer1() {
    return selfPlayer;
  }

  /**
   * getPlayer2 returns firstOpponent and getPlayer3 returns secondOpponent, while the constructor
   * takes them in the order self, first, second.
   */
  public ManiaMmFirstOpponentLayoutBinding getPlayer2() {
    return firstOpponent;
  }

  public ManiaMmSecondOpponentLayoutBinding getPlayer3() {
    return secondOpponent;
  }

}
