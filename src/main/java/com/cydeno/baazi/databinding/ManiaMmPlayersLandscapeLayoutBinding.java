/*
 * Exposes the landscape player layout: a root constraint layout and the bindings of four included
 * player cards, one for the local player and three for opponents, with no guidelines unlike the
 * portrait layout. The constructor stores what the implementing binding passes in, and the
 * getPlayer methods return the cards under numbered names.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ManiaMmPlayersLandscapeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ManiaMmSelfPlayerLayoutBinding selfPlayerBinding;

  /**
   * In the landscape layout this card fills slot 4, after the second and third opponents.
   */
  @NonNull
  public final ManiaMmFirstOpponentLayoutBinding firstOpponentBinding;

  @NonNull
  public final ManiaMmSecondOpponentLayoutBinding secondOpponentBinding;

  @NonNull
  public final ManiaMmThirdOpponentLayoutBinding thirdOpponentBinding;

  public ManiaMmPlayersLandscapeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout,
      ManiaMmSelfPlayerLayoutBinding selfPlayerBinding,
      ManiaMmFirstOpponentLayoutBinding firstOpponentBinding,
      ManiaMmSecondOpponentLayoutBinding secondOpponentBinding,
      ManiaMmThirdOpponentLayoutBinding thirdOpponentBinding) {
    // The subclass passes a local field count of four, one for each included card binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.selfPlayerBinding = selfPlayerBinding;
    this.firstOpponentBinding = firstOpponentBinding;
    this.secondOpponentBinding = secondOpponentBinding;
    this.thirdOpponentBinding = thirdOpponentBinding;
  }

  // The players view holder reads the cards as player1 (self) to player4.
  public ManiaMmSelfPlayerLayoutBinding getPlayer1() {
    return selfPlayerBinding;
  }

  public ManiaMmFirstOpponentLayoutBinding getPlayer2() {
    return firstOpponentBinding;
  }

  public ManiaMmSecondOpponentLayoutBinding getPlayer3() {
    return secondOpponentBinding;
  }

  public ManiaMmThirdOpponentLayoutBinding getPlayer4() {
    return thirdOpponentBinding;
  }

}
