package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two included child bindings rather than plain views. Their roots sit inside this layout.
 */
public abstract class LayoutMiddlePartBinding extends ViewDataBinding {
    @NonNull
  public final LayoutBenefitCardBinding cardGroup;
  @NonNull
  public final LayoutTotalBenefitBinding clTotalBenefit;

  public LayoutMiddlePartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBenefitCardBinding cardGroup, LayoutTotalBenefitBinding clTotalBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGroup = cardGroup;
    this.clTotalBenefit = clTotalBenefit;
  }
}
