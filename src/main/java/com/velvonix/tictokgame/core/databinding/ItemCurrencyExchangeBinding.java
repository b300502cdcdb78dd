/*
 * Declares the row binding for a currency choice and exposes its name text, selection image and
 * divider as final fields that the constructor sets once. Both inflate methods end in
 * inflateInternal with layout R.layout.W, and the three-argument form only adds the default
 * binding component.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemCurrencyExchangeBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView currencyName;

  @NonNull
  public final ImageView currencySelection;

  @NonNull
  public final View divider;

  public ItemCurrencyExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView currencyName, ImageView currencySelection, View iAmJustLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyName = currencyName;
    this.currencySelection = currencySelection;
    // The last constructor parameter, iAmJustLine, is stored under the name divider, so callers
    // must pass the separator view in that position.
    this.divider = iAmJustLine;
  }

  @NonNull
  public static ItemCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns null when no default component has been registered, and the
    // four-argument overload accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic return of inflateInternal is inferred as this class. The layout is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.W, root, attachToRoot, component);
  }
}
