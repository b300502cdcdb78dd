package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Abstract binding for the smaller footer: one diamond icon, two plus icons, and no included
 * layouts.
 */
public abstract class AddCashUsFooterItemBinding extends ViewDataBinding {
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
  public final AppCompatImageView diamondIcon;

  @NonNull
  public final AppCompatImageView plusIconOne;

  @NonNull
  public final AppCompatImageView plusIconTwo;

  @NonNull
  public final CydenoTextView footerText;

  /**
   * Parameters are positional. The generated subclass passes views by binding index in this order,
   * so any change must be matched there.
   */
  public AddCashUsFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group benefitGroupOne, Group benefitGroupTwo, ConstraintLayout rootLayout,
      CydenoTextView titleText, CydenoTextView subtitleText, AppCompatImageView diamondIcon,
      AppCompatImageView plusIconOne, AppCompatImageView plusIconTwo, CydenoTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitGroupOne = benefitGroupOne;
    this.benefitGroupTwo = benefitGroupTwo;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.diamondIcon = diamondIcon;
    this.plusIconOne = plusIconOne;
    this.plusIconTwo = plusIconTwo;
    this.footerText = footerText;
  }

}
