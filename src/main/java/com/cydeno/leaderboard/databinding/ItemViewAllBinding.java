package com.cydeno.leaderboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Views of item_view_all that the code reads, each by its id.
 */
public abstract class ItemViewAllBinding extends ViewDataBinding {
  protected ItemViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewAllBinding>inflateInternal(inflater, com.cydeno.leaderboard.R.layout.item_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemViewAllBinding bind(@NonNull View view) {
    return (ItemViewAllBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.leaderboard.R.layout.item_view_all);
  }
}
