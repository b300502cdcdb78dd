/*
 * Base binding type for a layout made of two included layouts. It exposes their child bindings,
 * benefitCard and totalBenefit, rather than plain views, and the concrete subclass supplies both
 * to the constructor.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMiddlePartBinding extends ViewDataBinding {
    @NonNull
  public final LayoutBenefitCardBinding benefitCard;
  @NonNull
  public final LayoutTotalBenefitBinding totalBenefit;

  public LayoutMiddlePartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBenefitCardBinding benefitCard, LayoutTotalBenefitBinding totalBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitCard = benefitCard;
    this.totalBenefit = totalBenefit;
  }
}
