/*
 * Holds the view references of the larger add-cash footer together with two bindings for included
 * benefit items, all set once in the constructor by a subclass that supplies them from its slot
 * array. Groups, icons, text views and the offer background are exposed as public final fields.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Abstract binding for the larger footer. discountCoupon and freeTicket are bindings of
 * included layouts, not views, so their views are reached through those bindings.
 */
public abstract class AddCashUsBigFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final Group addCashUSVipPtsGroup;

  @NonNull
  public final Group addCashUSBonusGroup;

  /**
   * Root view of the footer, taken from slot 0 by the subclass.
   */
  @NonNull
  public final ConstraintLayout addCashUsParent;

  @NonNull
  public final CydenoTextView vipPointsValue;

  @NonNull
  public final CydenoTextView bonusAmount;

  @NonNull
  public final AddCashExtraBenefitFooterItemBinding discountCoupon;

  @NonNull
  public final AddCashExtraBenefitFooterItemBinding freeTicket;

  @NonNull
  public final AppCompatImageView pointsIcon;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivPlusDiscountCoupon;

  @NonNull
  public final AppCompatImageView plusIconTwo;

  @NonNull
  public final AppCompatImageView plusIconThree;

  @NonNull
  public final AppCompatImageView plusIconFour;

  @NonNull
  public final View offerBg;

  @NonNull
  public final Group offerBgGroup;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final AppCompatImageView addCashCouponImage;

  /**
   * The argument order must match the subclass's super call exactly, since many arguments share a
   * type and a swap would still compile but bind the wrong view.
   */
  public AddCashUsBigFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group addCashUSVipPtsGroup, Group addCashUSBonusGroup,
      ConstraintLayout addCashUsParent, CydenoTextView vipPointsValue, CydenoTextView bonusAmount,
      AddCashExtraBenefitFooterItemBinding discountCoupon,
      AddCashExtraBenefitFooterItemBinding freeTicket, AppCompatImageView pointsIcon,
      AppCompatImageView ivInfo, AppCompatImageView ivPlusDiscountCoupon, AppCompatImageView plusIconTwo,
      AppCompatImageView plusIconThree, AppCompatImageView plusIconFour, View offerBg,
      Group offerBgGroup, CydenoTextView footerText, AppCompatImageView addCashCouponImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // All seventeen fields are final, so each must be assigned here exactly once; the assignment
    // order does not matter.
    this.addCashCouponImage = addCashCouponImage;
    this.addCashUSVipPtsGroup = addCashUSVipPtsGroup;
    this.addCashUSBonusGroup = addCashUSBonusGroup;
    this.addCashUsParent = addCashUsParent;
    this.vipPointsValue = vipPointsValue;
    this.bonusAmount = bonusAmount;
    this.discountCoupon = discountCoupon;
    this.freeTicket = freeTicket;
    this.pointsIcon = pointsIcon;
    this.ivInfo = ivInfo;
    this.ivPlusDiscountCoupon = ivPlusDiscountCoupon;
    this.plusIconTwo = plusIconTwo;
    this.plusIconThree = plusIconThree;
    this.plusIconFour = plusIconFour;
    this.offerBg = offerBg;
    this.offerBgGroup = offerBgGroup;
    this.footerText = footerText;
  }

}
