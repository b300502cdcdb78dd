/*
 * Abstract binding base for the payment fragment layout, with no view fields or variables; it only
 * passes construction through.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FantasyPaymentFragmentBinding extends ViewDataBinding {
  public FantasyPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
