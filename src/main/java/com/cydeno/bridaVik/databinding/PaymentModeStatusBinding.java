package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.payins.utils.compoundViews.PaymentModeStatus;

/**
 * The status view here is also the layout root.
 */
public abstract class PaymentModeStatusBinding extends ViewDataBinding {
  @NonNull
  public final PaymentModeStatus status;

  public PaymentModeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaymentModeStatus status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.status = status;
  }
}
