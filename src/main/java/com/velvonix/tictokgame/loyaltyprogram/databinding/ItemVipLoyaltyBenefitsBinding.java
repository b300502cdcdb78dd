package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A benefit item with an icon and a gradient-text value. ivBenefitIcon and tvBenefitValue are
 * stored as benefitIcon and benefitValue.
 */
public abstract class ItemVipLoyaltyBenefitsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView benefitIcon;

  @NonNull
  public final com.velvonix.tictokgame.core.GradientTextView benefitValue;

  public ItemVipLoyaltyBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivBenefitIcon,
      com.velvonix.tictokgame.core.GradientTextView tvBenefitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitIcon = ivBenefitIcon;
    this.benefitValue = tvBenefitValue;
  }
}
