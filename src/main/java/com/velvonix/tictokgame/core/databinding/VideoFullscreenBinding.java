/*
 * Holds final references to a View, a media3 PlayerView, two ImageViews and a CydenoTextView from
 * one layout. A subclass sets each of them once through the constructor.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class VideoFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBar;

  @NonNull
  public final PlayerView exoVideoFull;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final ImageView imageFull;

  @NonNull
  public final CydenoTextView skipButton;

  /**
   * The parameters follow field order, not slot order, so the subclass passes slot 3 as bottomBar
   * and slot 1 as skipButton.
   */
  public VideoFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBar, PlayerView exoVideoFull, ImageView expandButton, ImageView imageFull,
      CydenoTextView skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.exoVideoFull = exoVideoFull;
    this.expandButton = expandButton;
    this.imageFull = imageFull;
    this.skipButton = skipButton;
  }
}
