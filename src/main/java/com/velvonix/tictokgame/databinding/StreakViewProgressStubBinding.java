/*
 * Holds the one ProgressBar of a progress layout; the constructor hands the component, root and
 * field count to ViewDataBinding and keeps the bar in a final field.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StreakViewProgressStubBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar streakProgress;

  public StreakViewProgressStubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar streakProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.streakProgress = streakProgress;
  }
}
