/*
 * Holds the views of a home screen as final fields: a back button, two image views, a header view,
 * three text views and an included layout's binding. It also exposes the root itself as a
 * ConstraintLayout. The subclass supplies everything through the constructor.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentGlobalKycHomeBinding extends ViewDataBinding {
  @NonNull
  public final BackButton ivBackArrow;

  @NonNull
  public final AppCompatImageView ivCustomerSupport;

  @NonNull
  public final AppCompatImageView ivKycBig;

  @NonNull
  public final LayoutGblKycDetailedBtnBinding detailedButtonLayout;

  @NonNull
  public final View headerView;

  @NonNull
  public final CydenoTextView actionText;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final CydenoTextView headingText;

  /** The layout's root (slot 0, the ConstraintLayout the Impl keeps as mboundView0). */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The parameter order differs from the field order; the subclass passes slots in this parameter
   * order, and same-typed text views would be swapped silently if it drifted.
   */
  public FragmentGlobalKycHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, BackButton ivBackArrow, AppCompatImageView ivCustomerSupport,
      AppCompatImageView ivKycBig, LayoutGblKycDetailedBtnBinding detailedButtonLayout,
      CydenoTextView actionText, CydenoTextView descriptionText, CydenoTextView headingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.ivCustomerSupport = ivCustomerSupport;
    this.ivKycBig = ivKycBig;
    this.detailedButtonLayout = detailedButtonLayout;
    this.headerView = headerView;
    this.actionText = actionText;
    this.descriptionText = descriptionText;
    this.headingText = headingText;
    // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
    // ClassCastException while the binding is being built.
    this.rootLayout = (ConstraintLayout) _root;
  }
}
