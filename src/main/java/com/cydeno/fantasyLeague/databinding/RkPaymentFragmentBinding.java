package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Views of rk_payment_fragment that the code reads, each by its id.
 */
public abstract class RkPaymentFragmentBinding extends ViewDataBinding {
  protected RkPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RkPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RkPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RkPaymentFragmentBinding>inflateInternal(inflater, com.cydeno.fantasyLeague.R.layout.rk_payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RkPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RkPaymentFragmentBinding bind(@NonNull View view) {
    return (RkPaymentFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.fantasyLeague.R.layout.rk_payment_fragment);
  }
}
