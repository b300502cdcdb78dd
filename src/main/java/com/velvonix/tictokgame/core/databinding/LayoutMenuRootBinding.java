package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

/**
 * The menu popup's list: one vertical LinearLayout that the rows are added to. Callers read it
 * as rootList (wallet, transactions) and as linearLayout (KYC tutorials menu); both fields hold
 * the same view.
 */
public abstract class LayoutMenuRootBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootList;

  @NonNull
  public final LinearLayout linearLayout;

  public LayoutMenuRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootList = rootList;
    this.linearLayout = rootList;
  }

  @NonNull
  public static LayoutMenuRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuRootBinding>inflateInternal(inflater, R.layout.layout_menu_root, root, attachToRoot, component);
  }

  public static LayoutMenuRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuRootBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMenuRootBinding)bind(component, view, R.layout.layout_menu_root);
  }
}
