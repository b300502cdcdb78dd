package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zoplay.entertainment.R;

/**
 * The binding of item_baazi_game_not_played; it binds no views of its own.
 */
public abstract class ItemBaaziGameNotPlayedBinding extends ViewDataBinding {
  protected ItemBaaziGameNotPlayedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBaaziGameNotPlayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaaziGameNotPlayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaaziGameNotPlayedBinding>inflateInternal(inflater, R.layout.item_baazi_game_not_played, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaaziGameNotPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBaaziGameNotPlayedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaaziGameNotPlayedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBaaziGameNotPlayedBinding)bind(component, view, R.layout.item_baazi_game_not_played);
  }
}
