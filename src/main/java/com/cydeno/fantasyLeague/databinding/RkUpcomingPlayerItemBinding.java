package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydeno.fantasyLeague.R;

/**
 * The views of rk_upcoming_player_item that its callers reach.
 */
public abstract class RkUpcomingPlayerItemBinding extends ViewDataBinding {
  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView playerRank;

  @NonNull
  public final android.widget.ImageView playerImage;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView playerText;

  protected RkUpcomingPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.cydeno.uitoolkit.ui.CydenoTextView playerRank
      , android.widget.ImageView playerImage
      , com.cydeno.uitoolkit.ui.CydenoTextView playerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerRank = playerRank;
    this.playerImage = playerImage;
    this.playerText = playerText;
  }

  @NonNull
  public static RkUpcomingPlayerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RkUpcomingPlayerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RkUpcomingPlayerItemBinding>inflateInternal(inflater, R.layout.rk_upcoming_player_item, root, attachToRoot, component);
  }

  @NonNull
  public static RkUpcomingPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}
