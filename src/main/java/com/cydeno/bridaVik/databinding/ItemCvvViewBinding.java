/*
 * Holds final references to a CydenoButton and an EditText, stored by the constructor after
 * ViewDataBinding receives the component, root and local field count. Unlike the other base
 * bindings here, it has no inflate methods.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;

public abstract class ItemCvvViewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton btnCardPay;

  @NonNull
  public final EditText etCvv;

  public ItemCvvViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton btnCardPay, EditText etCvv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCardPay = btnCardPay;
    this.etCvv = etCvv;
  }
}
