/*
 * Abstract holder for the views of another add-cash screen. It holds an AddCashAmountView, an
 * AddCashButtonView, a TrustBadgesView, a BackButton, three CydenoTextViews for title, subtitle
 * and wallet balance, two ConstraintLayouts and a divider View. The constructor stores each
 * argument in its matching final field; the class declares no bindable variable and nests no other
 * binding.
 */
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

public abstract class FragmentAddCashUsBinding extends ViewDataBinding {
  @NonNull
  public final AddCashAmountView amountView;

  @NonNull
  public final AddCashButtonView addCashButtonView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TrustBadgesView trustBadges;

  @NonNull
  public final BackButton vBackArrow;

  @NonNull
  public final CydenoTextView walletBalanceValue;

  @NonNull
  public final CydenoTextView subtitleText;

  /**
   * Argument order is the field order. topBar and footerLayout share a type, as do titleText,
   * walletBalanceValue and subtitleText, so a swapped argument compiles but binds the wrong view.
   */
  public FragmentAddCashUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddCashAmountView amountView, AddCashButtonView addCashButtonView, ConstraintLayout topBar,
      ConstraintLayout footerLayout, CydenoTextView titleText, View divider,
      TrustBadgesView trustBadges, BackButton vBackArrow, CydenoTextView walletBalanceValue,
      CydenoTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.addCashButtonView = addCashButtonView;
    this.topBar = topBar;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.trustBadges = trustBadges;
    this.vBackArrow = vBackArrow;
    this.walletBalanceValue = walletBalanceValue;
    this.subtitleText = subtitleText;
  }
}
