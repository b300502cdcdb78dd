/*
 * Declares the typed holder for the setting row layout, with its views assigned once from
 * constructor arguments. Inflation goes through the static methods. The short form adds
 * DataBindingUtil's default component and defers to the long form, which inflates
 * R.layout.setting_item and casts what inflateInternal returns.
 */
package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

/**
 * Binding for the R.layout.setting_item row. It has two icons and three texts, each set once in the
 * constructor.
 */
public abstract class SettingItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSettingsIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final CydenoTextView tvLabelText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView valueText;

  /**
   * A subclass must pass the views in this order; swapping same-typed arguments, such as the three
   * text views, would compile yet bind the wrong views.
   */
  public SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSettingsIcon, ImageView rightIcon, CydenoTextView tvLabelText,
      CydenoTextView subtitleText, CydenoTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingsIcon = ivSettingsIcon;
    this.rightIcon = rightIcon;
    this.tvLabelText = tvLabelText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  /**
   * Delegates rather than inflating itself, so both overloads share one inflation path.
   */
  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only while R.layout.setting_item maps to this binding type.
    return (SettingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_item, parent, attachToParent, component);
  }
}
