package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.velvonix.tictokgame.core.R;

/**
 * One country or state row: flag, name, the tick of the chosen row and the divider below it.
 */
public abstract class ItemCountryStateBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final CydenoTextView tvCountryState;

  public ItemCountryStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imgFlag, ImageView imgTick, CydenoTextView tvCountryState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgFlag = imgFlag;
    this.imgTick = imgTick;
    this.tvCountryState = tvCountryState;
  }

  @NonNull
  public static ItemCountryStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryStateBinding>inflateInternal(inflater, R.layout.item_country_state, root, attachToRoot, component);
  }

  public static ItemCountryStateBinding bind(@NonNull View view) {
    return (ItemCountryStateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_country_state);
  }
}
