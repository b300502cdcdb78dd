/*
 * Declares the abstract binding type for a layout holding a SingleCurrencyView, an ImageView and
 * two Space views, kept in final fields set by the constructor. The static inflate overloads
 * create it by inflating R.layout.P through ViewDataBinding.inflateInternal, using either the
 * default component or one passed in.
 */
package com.cydeno.baazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.SingleCurrencyView;
import com.cydeno.baazi.R;

public abstract class PrizeListItemBinding extends ViewDataBinding {
  @NonNull
  public final SingleCurrencyView amountView;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Space endSpace;

  public PrizeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleCurrencyView amountView, Space startSpace, ImageView icon, Space endSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.startSpace = startSpace;
    this.icon = icon;
    this.endSpace = endSpace;
  }

  @NonNull
  public static PrizeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at call time and delegates to the deprecated overload, so
    // both entry points share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrizeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrizeListItemBinding>inflateInternal(inflater, R.layout.P, root, attachToRoot, component);
  }
}
