package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the nudge dialog layout. introLayout is the binding of an included layout
 * rather than a view, and it is bound through this binding.
 */
public abstract class NudgeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nudgeContainer;

  @NonNull
  public final FrameLayout ghostViewFrame;

  @NonNull
  public final NudgeIntroViewBinding introLayout;

  @NonNull
  public final View bgOverlay;

  public NudgeDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nudgeContainer, FrameLayout ghostViewFrame, NudgeIntroViewBinding introLayout,
      View bgOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nudgeContainer = nudgeContainer;
    this.ghostViewFrame = ghostViewFrame;
    this.introLayout = introLayout;
    this.bgOverlay = bgOverlay;
  }
}
