/*
 * Holds a progress bar and a timer text view from one layout, and offers static inflate methods
 * that build the binding. The three-argument inflate supplies the default binding component and
 * delegates to the four-argument form. That form inflates the layout through
 * ViewDataBinding.inflateInternal.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class CircularProgressRingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CydenoTextView timerText;

  public CircularProgressRingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, CydenoTextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.timerText = timerText;
  }

  @NonNull
  public static CircularProgressRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default has been set, and the four-argument form
    // accepts null as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircularProgressRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and the nullable parent are handed through unchanged to the inflation call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.n, root, attachToRoot, component);
  }
}
