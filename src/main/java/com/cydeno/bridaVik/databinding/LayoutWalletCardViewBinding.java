/*
 * Declares a binding whose only view is a WalletCardView; the constructor stores the view a
 * subclass supplies and forwards the rest to ViewDataBinding.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.payins.wallet.WalletCardView;

public abstract class LayoutWalletCardViewBinding extends ViewDataBinding {
  @NonNull
  public final WalletCardView walletCard;

  public LayoutWalletCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WalletCardView walletCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walletCard = walletCard;
  }
}
