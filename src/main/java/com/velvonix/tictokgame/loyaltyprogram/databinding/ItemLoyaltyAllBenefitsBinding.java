/*
 * Exposes the single benefits column of the all-benefits item layout. A static inflate builds the
 * binding from item_loyalty_all_benefits with the default binding component.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemLoyaltyAllBenefitsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat benefitsColumn;

  /**
   * The llBenefitsColumn argument is stored as benefitsColumn without any check.
   */
  public ItemLoyaltyAllBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat llBenefitsColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsColumn = llBenefitsColumn;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static ItemLoyaltyAllBenefitsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ItemLoyaltyAllBenefitsBinding>inflateInternal(inflater,
        com.velvonix.tictokgame.loyaltyprogram.R.layout.item_loyalty_all_benefits, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
