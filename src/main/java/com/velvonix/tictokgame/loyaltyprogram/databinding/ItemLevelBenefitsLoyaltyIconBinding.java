package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds the five views of the level icon item. In the constructor, ivInviteOnly is a text view and
 * is stored as inviteOnlyText.
 */
public abstract class ItemLevelBenefitsLoyaltyIconBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView currentLevelTorch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView discIcon;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView inviteOnlyText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView loyaltyIcon;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView levelText;

  /**
   * Argument order is torch, disc, invite-only text, icon, level text. The Impl passes slots 4, 2,
   * 1, 5 and 3 in that order.
   */
  public ItemLevelBenefitsLoyaltyIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivCurrentLevelTorch,
      androidx.appcompat.widget.AppCompatImageView ivDisc,
      com.cydeno.uitoolkit.ui.CydenoTextView ivInviteOnly,
      androidx.appcompat.widget.AppCompatImageView ivLoyaltyIcon,
      com.cydeno.uitoolkit.ui.CydenoTextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLevelTorch = ivCurrentLevelTorch;
    this.discIcon = ivDisc;
    this.inviteOnlyText = ivInviteOnly;
    this.loyaltyIcon = ivLoyaltyIcon;
    this.levelText = tvLevel;
  }
}
