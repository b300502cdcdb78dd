/*
 * Declares the view holder for a top bar menu entry and the entry points that inflate it. It keeps
 * an icon, a title, a badge label and a bottom View, plus the TopBarIconData in mData, which
 * subclasses expose through setData so the views can be refreshed. Both inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.V0. The three-argument form fills in
 * DataBindingUtil's default component.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.data.model.TopBarIconData;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemTopBarMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CydenoTextView tvTitle;

  @NonNull
  public final CydenoTextView tvTopBarBadge;

  @NonNull
  public final View vBottom;

  @Bindable
  public TopBarIconData mData;

  public ItemTopBarMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, CydenoTextView tvTitle, CydenoTextView tvTopBarBadge, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvTopBarBadge = tvTopBarBadge;
    this.vBottom = vBottom;
  }

  /**
   * Null is accepted; the implementation then reads no fields and binds null title, image url and
   * badge text.
   */
  public abstract void setData(@Nullable TopBarIconData data);

  @NonNull
  public static ItemTopBarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopBarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopBarMenuBinding>inflateInternal(inflater, R.layout.V0, root, attachToRoot, component);
  }
}
