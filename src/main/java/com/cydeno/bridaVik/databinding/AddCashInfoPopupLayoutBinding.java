/*
 * Exposes an icon and a text view of a two-view layout and offers static inflate helpers. The
 * three-argument inflate supplies DataBindingUtil's default component and defers to the
 * four-argument form, which inflates the layout resource through inflateInternal and returns its
 * binding.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class AddCashInfoPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CydenoTextView infoText;

  public AddCashInfoPopupLayoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView ivIcon,
      final CydenoTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.infoText = infoText;
  }

  @NonNull
  public static AddCashInfoPopupLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form only to pass a component explicitly; otherwise the three-argument form supplies
   * the default.
   */
  @Deprecated
  @NonNull
  public static AddCashInfoPopupLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    return ViewDataBinding.<AddCashInfoPopupLayoutBinding>inflateInternal(inflater, R.layout.g, parent, attachToParent, component);
  }
}
