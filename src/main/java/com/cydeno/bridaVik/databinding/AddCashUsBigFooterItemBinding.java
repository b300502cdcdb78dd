package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Abstract binding for the larger footer. extraBenefitOne and extraBenefitTwo are bindings of
 * included layouts, not views, so their views are reached through those bindings.
 */
public abstract class AddCashUsBigFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final Group benefitGroupOne;

  @NonNull
  public final Group benefitGroupTwo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final AddCashExtraBenefitFooterItemBinding extraBenefitOne;

  @NonNull
  public final AddCashExtraBenefitFooterItemBinding extraBenefitTwo;

  @NonNull
  public final AppCompatImageView pointsIcon;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatImageView plusIconOne;

  @NonNull
  public final AppCompatImageView plusIconTwo;

  @NonNull
  public final AppCompatImageView plusIconThree;

  @NonNull
  public final AppCompatImageView plusIconFour;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Group benefitGroupThree;

  @NonNull
  public final CydenoTextView footerText;

  /**
   * Parameters are positional. The generated subclass passes views by binding index in exactly
   * this order, so adding or moving a parameter must be matched there.
   */
  public AddCashUsBigFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group benefitGroupOne, Group benefitGroupTwo,
      ConstraintLayout rootLayout, CydenoTextView titleText, CydenoTextView subtitleText,
      AddCashExtraBenefitFooterItemBinding extraBenefitOne,
      AddCashExtraBenefitFooterItemBinding extraBenefitTwo, AppCompatImageView pointsIcon,
      AppCompatImageView infoIcon, AppCompatImageView plusIconOne, AppCompatImageView plusIconTwo,
      AppCompatImageView plusIconThree, AppCompatImageView plusIconFour, View dividerView,
      Group benefitGroupThree, CydenoTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitGroupOne = benefitGroupOne;
    this.benefitGroupTwo = benefitGroupTwo;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.extraBenefitOne = extraBenefitOne;
    this.extraBenefitTwo = extraBenefitTwo;
    this.pointsIcon = pointsIcon;
    this.infoIcon = infoIcon;
    this.plusIconOne = plusIconOne;
    this.plusIconTwo = plusIconTwo;
    this.plusIconThree = plusIconThree;
    this.plusIconFour = plusIconFour;
    this.dividerView = dividerView;
    this.benefitGroupThree = benefitGroupThree;
    this.footerText = footerText;
  }

}
