/*
 * Holds the referral earnings section's twenty-five views as final fields. They run from the
 * header text and three background views through the withdraw button, amount and footer texts to
 * zoPassGroup, the info icon and the info text. Subclasses look up the views and pass them in
 * exactly the parameter order listed, and the constructor assigns them one to one. Swapping two
 * arguments of the same type, such as the many plain View parameters, compiles but binds the wrong
 * view.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutReferralEarningsSectionBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final View primaryBackground;

  @NonNull
  public final View secondaryBackground;

  @NonNull
  public final View tertiaryBackground;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View referSection;

  @NonNull
  public final View leftLine;

  @NonNull
  public final LinearLayout earningsContainer;

  @NonNull
  public final View divider6;

  @NonNull
  public final View rightLine;

  /**
   * withdrawableClick and viewAllClick are plain Views; this class attaches no listeners to them.
   */
  @NonNull
  public final View withdrawableClick;

  @NonNull
  public final View goldenBg;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View viewAllClick;

  @NonNull
  public final ImageView zoPassImage;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final View divider9;

  @NonNull
  public final CydenoButton withdrawButton;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final View divider10;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final LinearLayout footerContainer;

  /**
   * A ConstraintLayout Group sets visibility for the views it references, so changing
   * zoPassGroup's visibility affects each of them together.
   */
  @NonNull
  public final Group zoPassGroup;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final CydenoTextView infoText;

  /**
   * The root view is not among the parameters; _root goes straight to ViewDataBinding, and
   * _localFieldCount tells it how many observed fields to track.
   */
  public LayoutReferralEarningsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView headerText, View primaryBackground, View secondaryBackground, View tertiaryBackground,
      ImageView icon, View referSection, View leftLine, LinearLayout earningsContainer,
      View divider6, View rightLine, View withdrawableClick, View goldenBg, CydenoTextView titleText,
      View viewAllClick, ImageView zoPassImage, CydenoTextView descriptionText, View divider9,
      CydenoButton withdrawButton, CydenoTextView amountText, View divider10,
      CydenoTextView footerText, LinearLayout footerContainer, Group zoPassGroup,
      ImageView infoIcon, CydenoTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.primaryBackground = primaryBackground;
    this.secondaryBackground = secondaryBackground;
    this.tertiaryBackground = tertiaryBackground;
    this.icon = icon;
    this.referSection = referSection;
    this.leftLine = leftLine;
    this.earningsContainer = earningsContainer;
    this.divider6 = divider6;
    this.rightLine = rightLine;
    this.withdrawableClick = withdrawableClick;
    this.goldenBg = goldenBg;
    this.titleText = titleText;
    this.viewAllClick = viewAllClick;
    this.zoPassImage = zoPassImage;
    this.descriptionText = descriptionText;
    this.divider9 = divider9;
    this.withdrawButton = withdrawButton;
    this.amountText = amountText;
    this.divider10 = divider10;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.zoPassGroup = zoPassGroup;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
  }
}
