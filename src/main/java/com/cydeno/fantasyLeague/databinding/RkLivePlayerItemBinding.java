/*
 * Holds seven views of the live player row and inflates the rk_live_player_item layout. The
 * three-argument inflate passes the default component to the four-argument form, which inflates
 * through the base class and returns this binding type. The constructor only stores the views, and
 * its parameter order differs from the field declarations.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.fantasyLeague.R;

public abstract class RkLivePlayerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final GradientTextView diamondCount;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final GradientTextView playerRank;

  @NonNull
  public final ImageView diamondImage;

  @NonNull
  public final View separator;

  /**
   * diamondCount and playerRank must be GradientTextView so the subclass can apply text gradients
   * to them. scoreText is only a plain TextView.
   */
  public RkLivePlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientTextView diamondCount, ImageView playerImage, View dividerTop,
      ImageView diamondImage, TextView scoreText, GradientTextView playerRank,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamondCount = diamondCount;
    this.playerImage = playerImage;
    this.dividerTop = dividerTop;
    this.diamondImage = diamondImage;
    this.scoreText = scoreText;
    this.playerRank = playerRank;
    this.separator = separator;
  }

  @NonNull
  public static RkLivePlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form calls this one with DataBindingUtil's default component. root may be
   * null.
   */
  @Deprecated
  @NonNull
  public static RkLivePlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RkLivePlayerItemBinding>inflateInternal(inflater, R.layout.rk_live_player_item, root, attachToRoot, component);
  }
}
