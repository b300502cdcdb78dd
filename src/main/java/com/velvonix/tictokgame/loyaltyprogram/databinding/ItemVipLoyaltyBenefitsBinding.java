/*
 * Holds the benefit icon and the gradient value text of the VIP benefits item layout. A static
 * inflate builds the binding from item_vip_loyalty_benefits with the default binding component.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemVipLoyaltyBenefitsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBenefitIcon;

  @NonNull
  public final com.velvonix.tictokgame.core.GradientTextView tvBenefitValue;

  /**
   * Both views are stored as passed, under the same names as the parameters.
   */
  public ItemVipLoyaltyBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivBenefitIcon,
      com.velvonix.tictokgame.core.GradientTextView tvBenefitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBenefitIcon = ivBenefitIcon;
    this.tvBenefitValue = tvBenefitValue;
  }

  /**
   * When attachToRoot is false the tree is only inflated, and root is used for layout parameters,
   * as with LayoutInflater.
   */
  @NonNull
  public static ItemVipLoyaltyBenefitsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ItemVipLoyaltyBenefitsBinding>inflateInternal(inflater,
        com.velvonix.tictokgame.loyaltyprogram.R.layout.item_vip_loyalty_benefits, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
