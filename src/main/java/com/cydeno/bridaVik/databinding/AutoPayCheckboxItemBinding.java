/*
 * Holds typed references to the auto-pay row's checkbox and two text views, and inflates that row
 * through DataBindingUtil; the layout declares no variables, so there is no model setter.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

/**
 * Base type for the auto-pay checkbox row. The subclass binds only consentLinkText.
 */
public abstract class AutoPayCheckboxItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView consentLinkText;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView valueText;

  /**
   * Stores each view exactly as passed, and hands the observed-field count and component to
   * ViewDataBinding.
   */
  public AutoPayCheckboxItemBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.CheckBox checkBox,
      com.cydeno.uitoolkit.ui.CydenoTextView consentLinkText, com.cydeno.uitoolkit.ui.CydenoTextView valueText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.consentLinkText = consentLinkText;
    this.valueText = valueText;
  }

  @NonNull
  public static AutoPayCheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AutoPayCheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout id, which is why the cast to
    // this type holds.
    return (AutoPayCheckboxItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.s, root, attachToRoot, component);
  }
}
