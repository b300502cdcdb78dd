/*
 * Holds the view references of the smaller add-cash footer: two constraint Groups, the root
 * container, two text values, a coupon image, two plus icons and a footer text, each assigned once
 * in the constructor. A subclass supplies them from its mapped slot array.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class AddCashUsFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final Group addCashUSVipPtsGroup;

  @NonNull
  public final Group addCashUSBonusGroup;

  @NonNull
  public final ConstraintLayout addCashUsParent;

  @NonNull
  public final CydenoTextView vipPointsValue;

  @NonNull
  public final CydenoTextView bonusAmount;

  @NonNull
  public final AppCompatImageView addCashCouponImage;

  @NonNull
  public final AppCompatImageView ivPlusDiscountCoupon;

  @NonNull
  public final AppCompatImageView plusIconTwo;

  @NonNull
  public final CydenoTextView footerText;

  /**
   * Several arguments share a type, so the subclass's super call must keep this order, or views
   * end up in the wrong fields with no compile error.
   */
  public AddCashUsFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group addCashUSVipPtsGroup, Group addCashUSBonusGroup, ConstraintLayout addCashUsParent,
      CydenoTextView vipPointsValue, CydenoTextView bonusAmount, AppCompatImageView addCashCouponImage,
      AppCompatImageView ivPlusDiscountCoupon, AppCompatImageView plusIconTwo, CydenoTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCashUSVipPtsGroup = addCashUSVipPtsGroup;
    this.addCashUSBonusGroup = addCashUSBonusGroup;
    this.addCashUsParent = addCashUsParent;
    this.vipPointsValue = vipPointsValue;
    this.bonusAmount = bonusAmount;
    this.addCashCouponImage = addCashCouponImage;
    this.ivPlusDiscountCoupon = ivPlusDiscountCoupon;
    this.plusIconTwo = plusIconTwo;
    this.footerText = footerText;
  }

}
