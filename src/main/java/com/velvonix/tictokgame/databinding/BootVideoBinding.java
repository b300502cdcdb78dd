/*
 * Holds the three views of a video layout: the player view, the mute toggle image and the colour
 * view below the player. Each is assigned once in the constructor from views found by
 * BootVideoBindingImpl.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class BootVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView muteUnMuteView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final View playerViewBottomColor;

  /**
   * The parameter order differs from the slot order: muteUnMuteView comes from slot 2 and
   * playerView from slot 1.
   */
  public BootVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView muteUnMuteView, PlayerView playerView, View playerViewBottomColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.muteUnMuteView = muteUnMuteView;
    this.playerView = playerView;
    this.playerViewBottomColor = playerViewBottomColor;
  }
}
