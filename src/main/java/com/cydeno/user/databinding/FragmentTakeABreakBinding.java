/*
 * Holds final references to six views of one layout, including a media3 PlayerView and a
 * CydenoTextView; the constructor only stores what FragmentTakeABreakBindingImpl maps and passes
 * by position.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentTakeABreakBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final FrameLayout overlayView;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final View rootLayout;

  @NonNull
  public final CydenoTextView messageText;

  @NonNull
  public final PlayerView playerView;

  public FragmentTakeABreakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ConstraintLayout root, FrameLayout overlayView, View rootLayout,
      CydenoTextView messageText, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.overlayView = overlayView;
    // The ConstraintLayout parameter named root is stored as playerContainer; rootLayout comes
    // from the separate View parameter.
    this.playerContainer = root;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.playerView = playerView;
  }
}
