/*
 * Exposes the portrait four-player layout: a root constraint layout, two guidelines, and the
 * bindings of four included player cards, one for the local player and three for opponents. The
 * constructor only stores what the implementing binding passes in, and the getPlayer methods
 * return the card bindings under numbered names.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ManiaMmFourPlayersPortraitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * topGuideline and bottomGuideline are found by id only and carry no binding logic.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ManiaMmSelfPlayerLayoutBinding selfPlayerBinding;

  @NonNull
  public final ManiaMmFirstOpponentLayoutBinding firstOpponentBinding;

  @NonNull
  public final ManiaMmSecondOpponentLayoutBinding secondOpponentBinding;

  @NonNull
  public final ManiaMmThirdOpponentLayoutBinding thirdOpponentBinding;

  @NonNull
  public final Guideline bottomGuideline;

  public ManiaMmFourPlayersPortraitLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Guideline topGuideline,
      ManiaMmSelfPlayerLayoutBinding selfPlayerBinding,
      ManiaMmFirstOpponentLayoutBinding firstOpponentBinding,
      ManiaMmSecondOpponentLayoutBinding secondOpponentBinding,
      ManiaMmThirdOpponentLayoutBinding thirdOpponentBinding, Guideline bottomGuideline) {
    // The subclass passes a local field count of four, one for each included card binding, so the
    // base can track change notices from each card separately.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topGuideline = topGuideline;
    this.selfPlayerBinding = selfPlayerBinding;
    this.firstOpponentBinding = firstOpponentBinding;
    this.secondOpponentBinding = secondOpponentBinding;
    this.thirdOpponentBinding = thirdOpponentBinding;
    this.bottomGuideline = bottomGuideline;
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
