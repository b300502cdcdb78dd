/*
 * Keeps the PaymentModeView of its layout as modeView, a final field that the concrete binding
 * sets once through this constructor.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.payins.utils.compoundViews.PaymentModeView;

public abstract class PaymentModeViewBinding extends ViewDataBinding {
  @NonNull
  public final PaymentModeView modeView;

  public PaymentModeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaymentModeView modeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modeView = modeView;
  }
}
