package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.payins.utils.compoundViews.AddCashAmountView;
import com.cydeno.bridaVik.payins.utils.compoundViews.AddCashButtonView;
import com.cydeno.bridaVik.payins.utils.compoundViews.TrustBadgesView;

/**
 * Holds the views of an add-cash layout. No binding logic is defined here; every field is assigned
 * once in the constructor.
 */
public abstract class FragmentAddCashUsBinding extends ViewDataBinding {
  @NonNull
  public final AddCashAmountView amountView;

  @NonNull
  public final AddCashButtonView buttonView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TrustBadgesView trustBadgesView;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final CydenoTextView infoText;

  /**
   * Subclasses must pass views in this parameter order. Several parameters share a type, so a swap
   * still compiles but binds the wrong view.
   */
  public FragmentAddCashUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddCashAmountView amountView, AddCashButtonView buttonView, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, CydenoTextView titleText, View divider,
      TrustBadgesView trustBadgesView, BackButton backButton, CydenoTextView headerText,
      CydenoTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.buttonView = buttonView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.trustBadgesView = trustBadgesView;
    this.backButton = backButton;
    this.headerText = headerText;
    this.infoText = infoText;
  }
}
