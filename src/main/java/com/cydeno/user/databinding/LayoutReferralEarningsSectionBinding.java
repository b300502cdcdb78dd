package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Abstract holder for the 25 views of this section. Every field is final and set once below.
 */
public abstract class LayoutReferralEarningsSectionBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView arrowIcon1;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final LinearLayout earningsContainer;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View starIcon1;

  @NonNull
  public final View starIcon2;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View divider8;

  @NonNull
  public final ImageView arrowIcon2;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final View divider9;

  @NonNull
  public final CydenoButton actionButton;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final View divider10;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final LinearLayout footerContainer;

  /**
   * Group is a ConstraintLayout helper: visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final CydenoTextView infoText;

  /**
   * Parameters arrive in field order. Many share the type View, so shifting one argument silently
   * misassigns every later view instead of failing to compile.
   */
  public LayoutReferralEarningsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView headerText, View divider1, View divider2, View divider3,
      ImageView arrowIcon1, View divider4, View divider5, LinearLayout earningsContainer,
      View divider6, View divider7, View starIcon1, View starIcon2, CydenoTextView titleText,
      View divider8, ImageView arrowIcon2, CydenoTextView descriptionText, View divider9,
      CydenoButton actionButton, CydenoTextView amountText, View divider10,
      CydenoTextView footerText, LinearLayout footerContainer, Group contentGroup,
      ImageView infoIcon, CydenoTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.arrowIcon1 = arrowIcon1;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.earningsContainer = earningsContainer;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.starIcon1 = starIcon1;
    this.starIcon2 = starIcon2;
    this.titleText = titleText;
    this.divider8 = divider8;
    this.arrowIcon2 = arrowIcon2;
    this.descriptionText = descriptionText;
    this.divider9 = divider9;
    this.actionButton = actionButton;
    this.amountText = amountText;
    this.divider10 = divider10;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.contentGroup = contentGroup;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
  }
}
