/*
 * Exposes the three views of the video_card layout, plus static factories that inflate it and
 * return its binding. inflate casts whatever ViewDataBinding.inflateInternal returns for
 * R.layout.video_card, so the binding made for that layout has to be a VideoCardBinding or the
 * cast throws ClassCastException.
 */
package com.cydeno.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cydeno.arena.R;
import com.cydeno.arena.compundViews.RectangleRoundedCompoundView;

public abstract class VideoCardBinding extends ViewDataBinding {

  @NonNull
  public final RectangleRoundedCompoundView cardView;

  /**
   * A Media3 PlayerView; this binding only holds it and never attaches a player.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ConstraintLayout container;

  public VideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RectangleRoundedCompoundView cardView, PlayerView playerView, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.playerView = playerView;
    this.container = container;
  }

  /**
   * Delegates with the component set through DataBindingUtil, which may be null; attachToRoot has
   * the same meaning as in LayoutInflater.
   */
  @NonNull
  public static VideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_card, root, attachToRoot, component);
  }
}
