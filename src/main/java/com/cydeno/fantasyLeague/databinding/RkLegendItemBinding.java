/*
 * Holds the icon and text views of the legend item layout and inflates that layout. The
 * three-argument inflate passes the default binding component to the four-argument one. That one
 * inflates R.layout.rk_legend_item through the base class and returns the concrete binding as this
 * type.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RkLegendItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CydenoTextView text;

  /**
   * The constructor only stores the views. The subclass supplies them already cast from its slot
   * array.
   */
  public RkLegendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CydenoTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static RkLegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RkLegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<RkLegendItemBinding>inflateInternal(inflater, R.layout.rk_legend_item,
      root, attachToRoot, component);
  }
}
