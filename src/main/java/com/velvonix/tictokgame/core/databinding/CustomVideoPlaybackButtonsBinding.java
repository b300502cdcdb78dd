/*
 * Holds the pause and play ImageButtons of one layout; the constructor maps the exoPause and
 * exoPlay parameters to pauseButton and playButton and does nothing else.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomVideoPlaybackButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final ImageButton playButton;

  public CustomVideoPlaybackButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton exoPause, ImageButton exoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pauseButton = exoPause;
    this.playButton = exoPlay;
  }
}
