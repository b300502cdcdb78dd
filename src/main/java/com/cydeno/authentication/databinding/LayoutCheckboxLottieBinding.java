package com.cydeno.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * The arrow animation that points at a required consent checkbox; the view is the whole layout.
 */
public abstract class LayoutCheckboxLottieBinding extends ViewDataBinding {
  protected LayoutCheckboxLottieBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCheckboxLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckboxLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckboxLottieBinding>inflateInternal(inflater, com.cydeno.authentication.R.layout.layout_checkbox_lottie, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckboxLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCheckboxLottieBinding bind(@NonNull View view) {
    return (LayoutCheckboxLottieBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.authentication.R.layout.layout_checkbox_lottie);
  }
}
