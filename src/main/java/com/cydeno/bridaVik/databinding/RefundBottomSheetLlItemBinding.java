/*
 * Exposes two text views, firstText and secondText, of a refund bottom-sheet row as final fields.
 * The subclass supplies them from its mapped view array through the constructor, and this class
 * has no inflate helper.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RefundBottomSheetLlItemBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView firstText;

  @NonNull
  public final CydenoTextView secondText;

  public RefundBottomSheetLlItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView firstText, CydenoTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
