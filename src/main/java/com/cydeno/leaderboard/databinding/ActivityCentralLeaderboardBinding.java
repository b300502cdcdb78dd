/*
 * Holds the one id-mapped view of its layout, a FrameLayout, as a final field set once at
 * construction. ViewDataBinding supplies the rebind lifecycle.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCentralLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  public ActivityCentralLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
  }
}
