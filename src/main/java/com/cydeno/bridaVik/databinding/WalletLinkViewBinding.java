/*
 * Holds the single WalletLinkView of its layout as a final field, assigned once after
 * ViewDataBinding receives the component, root and observed-field count.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.payins.utils.compoundViews.WalletLinkView;

public abstract class WalletLinkViewBinding extends ViewDataBinding {
    @NonNull
    public final WalletLinkView walletLinkView;
    public WalletLinkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WalletLinkView walletLinkView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.walletLinkView = walletLinkView;
    }
}
