/*
 * Declares a binding type whose only exposed view is a FrameLayout. The constructor stores it once
 * in a final, non-null field and passes the other arguments to ViewDataBinding.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public BottomsheetTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
