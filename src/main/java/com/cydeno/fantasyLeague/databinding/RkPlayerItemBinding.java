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
 * Views of rk_player_item that the code reads, each by its id.
 */
public abstract class RkPlayerItemBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView playerRank;

  @NonNull
  public final CydenoTextView playerName;

  @NonNull
  public final ImageView playerImage;

  protected RkPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoTextView playerRank, CydenoTextView playerName, ImageView playerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerRank = playerRank;
    this.playerName = playerName;
    this.playerImage = playerImage;
  }

  @NonNull
  public static RkPlayerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RkPlayerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RkPlayerItemBinding>inflateInternal(inflater, com.cydeno.fantasyLeague.R.layout.rk_player_item, root, attachToRoot, component);
  }

  @NonNull
  public static RkPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RkPlayerItemBinding bind(@NonNull View view) {
    return (RkPlayerItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.fantasyLeague.R.layout.rk_player_item);
  }
}
