/*
 * Gives callers a typed handle to the single text view of R.layout.e2. The inflate pair fills in
 * the default binding component and inflates the layout. OfferFilterItemBindingImpl supplies the
 * view through the constructor.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class OfferFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView tvOfferFilter;

  public OfferFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView tvOfferFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor only stores the view; OfferFilterItemBindingImpl passes the root itself
    // here.
    this.tvOfferFilter = tvOfferFilter;
  }

  @NonNull
  public static OfferFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned by inflateInternal is cast to this type through its generic result, so
    // R.layout.e2 must map to an OfferFilterItemBinding subclass.
    return ViewDataBinding.inflateInternal(inflater, R.layout.e2, root, attachToRoot, component);
  }
}
