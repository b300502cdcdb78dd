/*
 * Abstract binding for the home match item layout: it holds eight views, keeps the bound Widget in
 * mWidgetItem, and offers inflate methods for R.layout.rk_layout_item_home_match. Subclasses
 * supply setWidget; in RkLayoutItemHomeMatchBindingImpl it stores the widget, marks it dirty and
 * requests a rebind.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.fantasyLeague.R;
import com.cydeno.rankKings.model.Widget;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RkLayoutItemHomeMatchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout viewBackground;
  @NonNull
  public final ImageView ivArrow;
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final RecyclerView rvMatches;
  @NonNull
  public final View separatorView;
  @NonNull
  public final CydenoTextView tvSeeAll;
  @NonNull
  public final CydenoTextView subtitleText;
  // variables
  @Bindable
  public Widget mWidgetItem;

  /**
   * Views arrive already cast, in the order this signature fixes. A subclass that swaps two
   * arguments of the same type, such as tvSeeAll and subtitleText, binds text to the wrong view
   * without any error.
   */
  public RkLayoutItemHomeMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout viewBackground, ImageView ivArrow, ImageView logoImage,
      ConstraintLayout rootLayout, RecyclerView rvMatches, View separatorView,
      CydenoTextView tvSeeAll, CydenoTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBackground = viewBackground;
    this.ivArrow = ivArrow;
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
    this.rvMatches = rvMatches;
    this.separatorView = separatorView;
    this.tvSeeAll = tvSeeAll;
    this.subtitleText = subtitleText;
  }

  /**
   * Null is allowed; the implementation then binds a null title and a null image URL.
   */
  public abstract void setWidget(@Nullable Widget widget_item);

  @NonNull
  public static RkLayoutItemHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RkLayoutItemHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout and returns its binding cast to this type;
    // attachToParent decides whether the view is added to parent.
    return ViewDataBinding.<RkLayoutItemHomeMatchBinding>inflateInternal(inflater, R.layout.rk_layout_item_home_match, parent, attachToParent, bindingComponent);
  }
}
