/*
 * Declares the single title text view of a transaction tab; the constructor stores the view a
 * subclass passes in and forwards the rest to ViewDataBinding.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutTransactionTabBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView tvTabTitle;

  public LayoutTransactionTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }
}
