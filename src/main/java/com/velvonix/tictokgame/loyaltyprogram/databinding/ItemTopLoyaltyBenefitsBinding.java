/*
 * Holds the lock icon, the picture and the parent constraint layout of the top benefits item as
 * final fields set once by the constructor. No inflate method is declared in this type.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemTopLoyaltyBenefitsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView lockedIcon;

  @NonNull
  public final android.widget.ImageView ivLoyaltyPic;

  /**
   * The subclass passes slot 0 of its mapped tree here, so this field is the layout's outermost
   * view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topParent;

  /**
   * ivLoyaltyLocked and ivLoyaltyPic are stored as lockedIcon and ivLoyaltyPic.
   */
  public ItemTopLoyaltyBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView ivLoyaltyLocked,
      android.widget.ImageView ivLoyaltyPic,
      androidx.constraintlayout.widget.ConstraintLayout topParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockedIcon = ivLoyaltyLocked;
    this.ivLoyaltyPic = ivLoyaltyPic;
    this.topParent = topParent;
  }
}
