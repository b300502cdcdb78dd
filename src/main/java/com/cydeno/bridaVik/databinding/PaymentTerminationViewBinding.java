/*
 * Keeps the PaymentTerminationView of its layout as terminationView, a final field that the
 * concrete binding sets once by passing the mapped view to this constructor.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.payins.utils.compoundViews.PaymentTerminationView;

public abstract class PaymentTerminationViewBinding extends ViewDataBinding {
  @NonNull
  public final PaymentTerminationView terminationView;

  public PaymentTerminationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaymentTerminationView terminationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.terminationView = terminationView;
  }
}
