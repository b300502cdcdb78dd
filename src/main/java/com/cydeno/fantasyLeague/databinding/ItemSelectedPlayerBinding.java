package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of item_selected_player that the code reads, each by its id.
 */
public abstract class ItemSelectedPlayerBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final CydenoTextView name;

  protected ItemSelectedPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, ImageView pic, CydenoTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.pic = pic;
    this.name = name;
  }

  @NonNull
  public static ItemSelectedPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedPlayerBinding>inflateInternal(inflater, com.cydeno.fantasyLeague.R.layout.item_selected_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSelectedPlayerBinding bind(@NonNull View view) {
    return (ItemSelectedPlayerBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.fantasyLeague.R.layout.item_selected_player);
  }
}
