/*
 * Exposes the single LinearLayout of horizontal_form_item_layout and two static factories that
 * inflate that layout and return its binding.
 */
package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.R;

public abstract class HorizontalFormItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public HorizontalFormItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static HorizontalFormItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that passes DataBindingUtil.getDefaultComponent(), so any app-wide binding
    // component set there applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only while layout R.layout.horizontal_form_item_layout maps to this binding class.
   */
  @Deprecated
  @NonNull
  public static HorizontalFormItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates through the data binding machinery. root and attachToRoot behave as in
    // LayoutInflater.inflate, so a null root gives a detached view.
    return (HorizontalFormItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.horizontal_form_item_layout, root, attachToRoot, bindingComponent);
  }
}
