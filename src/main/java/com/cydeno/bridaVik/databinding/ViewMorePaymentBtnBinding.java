/*
 * Declares the binding for a "more payment" button layout, exposing only its CydenoTextView label.
 * Inflation goes through R.layout.W1 and the data binding library, which creates the concrete
 * subclass.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class ViewMorePaymentBtnBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView label;

  /**
   * Only the label is passed up; the root LinearLayout is held by the subclass instead.
   */
  public ViewMorePaymentBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static ViewMorePaymentBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMorePaymentBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.W1 and returns its binding cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.W1, root, attachToRoot, component);
  }
}
