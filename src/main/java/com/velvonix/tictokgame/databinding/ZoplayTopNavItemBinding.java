package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

/**
 * Binding for the zoplay_top_nav_item layout. It exposes the icon and title views and declares no
 * layout variables.
 */
public abstract class ZoplayTopNavItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CydenoTextView title;

  /** The title view under the name the home screen's top nav reads (the same view as title). */
  @NonNull
  public final CydenoTextView topNavTextView;

  /** The icon view under the name the sign-up benefit screen reads (the same view as icon). */
  @NonNull
  public final AppCompatImageView ivIcon;

  public ZoplayTopNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, CydenoTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = ivIcon;
    this.title = title;
    this.topNavTextView = title;
    this.ivIcon = ivIcon;
  }

  /**
   * Uses the app-wide default binding component. root may be null, and attachToRoot means what it
   * means for LayoutInflater.
   */
  @NonNull
  public static ZoplayTopNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZoplayTopNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.zoplay_top_nav_item, root, attachToRoot, component);
  }
}
