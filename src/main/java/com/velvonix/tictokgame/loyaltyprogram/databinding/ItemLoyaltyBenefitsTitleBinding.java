/*
 * Holds the info icon, the side background view and the title text of the benefits title layout. A
 * static inflate builds the binding from item_loyalty_benefits_title with the default binding
 * component.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemLoyaltyBenefitsTitleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView infoIcon;

  @NonNull
  public final android.view.View sideTrapeziumBg;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView tvBenefitTitle;

  /**
   * The arguments are stored in the same order and under the same names as the fields.
   */
  public ItemLoyaltyBenefitsTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView infoIcon, android.view.View sideTrapeziumBg,
      com.cydeno.uitoolkit.ui.CydenoTextView tvBenefitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoIcon = infoIcon;
    this.sideTrapeziumBg = sideTrapeziumBg;
    this.tvBenefitTitle = tvBenefitTitle;
  }

  /**
   * The root and attachToRoot arguments are passed straight to inflateInternal.
   */
  @NonNull
  public static ItemLoyaltyBenefitsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ItemLoyaltyBenefitsTitleBinding>inflateInternal(inflater,
        com.velvonix.tictokgame.loyaltyprogram.R.layout.item_loyalty_benefits_title, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
