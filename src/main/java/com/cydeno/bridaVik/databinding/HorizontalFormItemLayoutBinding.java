/*
 * Holds the binding for a layout whose root is one LinearLayout, exposed as formItemLayout; the
 * subclass supplies the view and all binding behavior.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HorizontalFormItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout formItemLayout;

  public HorizontalFormItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout formItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formItemLayout = formItemLayout;
  }
}
