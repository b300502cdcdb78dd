/*
 * Declares the five views of a wallet item for transferring winnings: an icon, title and amount
 * texts, a card and a transfer button. The constructor only stores the views a subclass supplies
 * and passes the binding component, root and field count up to ViewDataBinding. There is no
 * inflate method here.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutTransferWinningsItemWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CardView card;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final Button transferNowBtn;

  public LayoutTransferWinningsItemWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, CydenoTextView titleText, CardView card,
      CydenoTextView amountText, Button transferNowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.card = card;
    this.amountText = amountText;
    this.transferNowBtn = transferNowBtn;
  }
}
