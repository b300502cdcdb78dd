/*
 * Declares a binding type for a list item layout, exposes eight views as final, non-null fields,
 * and provides static inflate methods. The three-argument inflate passes the default
 * DataBindingUtil component to the four-argument form. That form inflates R.layout.w through
 * ViewDataBinding.inflateInternal and casts the result to this type. The constructor only stores
 * views and takes them by position.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class BuyVipPointsRvItemBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final CydenoTextView topHeader;

  @NonNull
  public final CydenoTextView valueText;

  /**
   * The subclass passes views by position. With several CydenoTextView parameters, a swap compiles
   * without error.
   */
  public BuyVipPointsRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView titleText, CydenoTextView subtitleText, ConstraintLayout itemLayout,
      View dividerView, ImageView ivCenter, ImageView ivTick, CydenoTextView topHeader,
      CydenoTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemLayout = itemLayout;
    this.dividerView = dividerView;
    this.ivCenter = ivCenter;
    this.ivTick = ivTick;
    this.topHeader = topHeader;
    this.valueText = valueText;
  }

  /**
   * root may be null, and attachToRoot is passed through unchanged.
   */
  @NonNull
  public static BuyVipPointsRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyVipPointsRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for R.layout.w is a subtype of this class.
    // Otherwise it fails with a ClassCastException.
    return (BuyVipPointsRvItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w, root, attachToRoot, component);
  }
}
