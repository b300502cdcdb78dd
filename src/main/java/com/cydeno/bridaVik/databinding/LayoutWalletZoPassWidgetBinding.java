/*
 * Holds the two bindings for the included layouts of the wallet pass widget, one of type
 * LayoutZoPassSubscribedUserBinding and one of LayoutZoPassUnsubscribedBinding, already built by
 * the subclass, and passes the rest to ViewDataBinding.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWalletZoPassWidgetBinding extends ViewDataBinding {
  @NonNull
  public final LayoutZoPassSubscribedUserBinding subscribedUserBinding;

  @NonNull
  public final LayoutZoPassUnsubscribedBinding unsubscribedBinding;

  public LayoutWalletZoPassWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutZoPassSubscribedUserBinding subscribedUserBinding,
      LayoutZoPassUnsubscribedBinding unsubscribedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribedUserBinding = subscribedUserBinding;
    this.unsubscribedBinding = unsubscribedBinding;
  }
}
