/*
 * Keeps the one PaymentModeStatus view of its layout in a final field that the concrete binding
 * sets through this constructor after mapping the inflated views; no inflate helper is declared
 * here.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.payins.utils.compoundViews.PaymentModeStatus;

/**
 * The statusView view here is also the layout root.
 */
public abstract class PaymentModeStatusBinding extends ViewDataBinding {
  @NonNull
  public final PaymentModeStatus statusView;

  public PaymentModeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaymentModeStatus statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
  }
}
