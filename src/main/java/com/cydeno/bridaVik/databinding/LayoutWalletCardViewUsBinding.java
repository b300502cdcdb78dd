/*
 * Declares a binding whose only view is a WalletCardViewUS, kept as walletCardUs; the constructor
 * stores it and forwards the component, root and field count to ViewDataBinding.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.payins.wallet.WalletCardViewUS;

public abstract class LayoutWalletCardViewUsBinding extends ViewDataBinding {
  @NonNull
  public final WalletCardViewUS walletCardUs;

  public LayoutWalletCardViewUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WalletCardViewUS walletCardUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walletCardUs = walletCardUs;
  }
}
