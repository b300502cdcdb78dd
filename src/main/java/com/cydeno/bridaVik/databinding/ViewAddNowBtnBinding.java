/*
 * Declares the binding for a layout whose single view is a CydenoButton. The inflate methods
 * inflate R.layout.V1 and return the library-built concrete binding holding that button.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.bridaVik.R;

public abstract class ViewAddNowBtnBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton button;

  /**
   * The only view passed in is the button, which is also the layout's root.
   */
  public ViewAddNowBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static ViewAddNowBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddNowBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.V1 and casts the resulting binding to this type. attachToRoot decides
    // whether the view joins root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.V1, root, attachToRoot, component);
  }
}
