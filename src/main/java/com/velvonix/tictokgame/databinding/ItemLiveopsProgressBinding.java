/*
 * Holds the progress bar and its label text for the live-ops progress layout; the constructor
 * stores both as given. The vertical live-ops binding reaches them through its progressBinding
 * field.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;

public abstract class ItemLiveopsProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StrokeTextView progressText;

  public ItemLiveopsProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, StrokeTextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressText = progressText;
  }
}
