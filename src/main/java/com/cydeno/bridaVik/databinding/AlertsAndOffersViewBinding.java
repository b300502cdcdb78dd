/*
 * Exposes the layout's single view, an AlertsAndOffersView, as a typed final field, and forwards
 * the binding component, root and observed-field count to ViewDataBinding.
 */
package com.cydeno.bridaVik.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AlertsAndOffersViewBinding extends ViewDataBinding {

  @NonNull
  public final com.cydeno.bridaVik.payins.utils.compoundViews.AlertsAndOffersView alertsAndOffersView;

  public AlertsAndOffersViewBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, com.cydeno.bridaVik.payins.utils.compoundViews.AlertsAndOffersView alertsAndOffersView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertsAndOffersView = alertsAndOffersView;
  }

}
