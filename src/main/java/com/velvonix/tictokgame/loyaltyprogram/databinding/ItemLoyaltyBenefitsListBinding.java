/*
 * Holds the four views of one benefit row as final fields set once by the constructor: a
 * guideline, an icon and two text views. The bottom benefits binding holds four of these as
 * included rows.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemLoyaltyBenefitsListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final android.widget.ImageView benefitIcon;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView benefitText;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView benefitValue;

  /**
   * The ivBenefit, text and value arguments are stored as benefitIcon, benefitText and
   * benefitValue.
   */
  public ItemLoyaltyBenefitsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Guideline guideline,
      android.widget.ImageView ivBenefit, com.cydeno.uitoolkit.ui.CydenoTextView text,
      com.cydeno.uitoolkit.ui.CydenoTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.benefitIcon = ivBenefit;
    this.benefitText = text;
    this.benefitValue = value;
  }
}
