/*
 * Keeps the icon and text views of the search tab item layout and inflates that layout. Each
 * inflate call gives a fresh view tree and a new binding whose two fields point into it.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public abstract class LayoutZoPlaySearchTabItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final AppCompatTextView tabText;

  public LayoutZoPlaySearchTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView tabIcon, AppCompatTextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  /**
   * Uses the library's default component. When attachToRoot is false, root only supplies layout
   * params and the item view stays detached for the caller to add.
   */
  @NonNull
  public static LayoutZoPlaySearchTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated in favour of the three-argument form. It inflates
   * R.layout.layout_zo_play_search_tab_item with the given component.
   */
  @Deprecated
  @NonNull
  public static LayoutZoPlaySearchTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutZoPlaySearchTabItemBinding>inflateInternal(inflater, R.layout.layout_zo_play_search_tab_item, root, attachToRoot, component);
  }
}
