/*
 * Holds the views of the level-icon item layout, three images and two text views, as final fields.
 * A static inflate builds the binding from the layout resource.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemLevelBenefitsLoyaltyIconBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCurrentLevelTorch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView discIcon;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView ivInviteOnly;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLoyaltyIcon;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView levelText;

  /**
   * The parameter names differ from the fields for two views: ivDisc is stored as discIcon and
   * tvLevel as levelText. None of the views is checked before storing.
   */
  public ItemLevelBenefitsLoyaltyIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivCurrentLevelTorch,
      androidx.appcompat.widget.AppCompatImageView ivDisc,
      com.cydeno.uitoolkit.ui.CydenoTextView ivInviteOnly,
      androidx.appcompat.widget.AppCompatImageView ivLoyaltyIcon,
      com.cydeno.uitoolkit.ui.CydenoTextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrentLevelTorch = ivCurrentLevelTorch;
    this.discIcon = ivDisc;
    this.ivInviteOnly = ivInviteOnly;
    this.ivLoyaltyIcon = ivLoyaltyIcon;
    this.levelText = tvLevel;
  }

  /**
   * Inflates item_level_benefits_loyalty_icon through ViewDataBinding with the default binding
   * component. When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static ItemLevelBenefitsLoyaltyIconBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ItemLevelBenefitsLoyaltyIconBinding>inflateInternal(inflater,
        com.velvonix.tictokgame.loyaltyprogram.R.layout.item_level_benefits_loyalty_icon, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
