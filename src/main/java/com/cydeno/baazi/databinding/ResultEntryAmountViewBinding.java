/*
 * Declares the abstract binding type for a layout with a SingleCurrencyView, an ImageView and a
 * TextView, storing each view passed to the constructor in a final field.
 */
package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.SingleCurrencyView;

public abstract class ResultEntryAmountViewBinding extends ViewDataBinding {
  @NonNull
  public final SingleCurrencyView amountView;

  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final TextView amountText;

  /** The amount text under the name the binding code reads. */
  @NonNull
  public final TextView textView;

  public ResultEntryAmountViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleCurrencyView amountView, ImageView currencyIcon, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.currencyIcon = currencyIcon;
    this.amountText = amountText;
    // textView and amountText now refer to the same TextView instance, so a change made through
    // either field appears on that one view.
    this.textView = amountText;
  }
}
