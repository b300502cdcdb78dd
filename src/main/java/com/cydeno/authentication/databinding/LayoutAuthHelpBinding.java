package com.cydeno.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * The sign-in screen's help entry: a help icon with its label.
 */
public abstract class LayoutAuthHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final CydenoTextView helpText;

  protected LayoutAuthHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView helpIcon, CydenoTextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpIcon = helpIcon;
    this.helpText = helpText;
  }

  @NonNull
  public static LayoutAuthHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAuthHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAuthHelpBinding>inflateInternal(inflater, com.cydeno.authentication.R.layout.layout_auth_help, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAuthHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAuthHelpBinding bind(@NonNull View view) {
    return (LayoutAuthHelpBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.authentication.R.layout.layout_auth_help);
  }
}
