package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the nudge dialog layout. introNudge is the binding of an included layout
 * rather than a view, and it is bound through this binding.
 */
public abstract class NudgeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout ghostViewFrame;

  @NonNull
  public final NudgeIntroViewBinding introNudge;

  @NonNull
  public final View vBlackBg;

  public NudgeDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, FrameLayout ghostViewFrame, NudgeIntroViewBinding introNudge,
      View vBlackBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ghostViewFrame = ghostViewFrame;
    this.introNudge = introNudge;
    this.vBlackBg = vBlackBg;
  }
}
