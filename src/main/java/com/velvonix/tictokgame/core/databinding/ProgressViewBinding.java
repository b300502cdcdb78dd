/*
 * Holds a progress bar and a CydenoTextView message for a progress view; the constructor stores
 * both views as the subclass passes them.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CydenoTextView progressMessage;

  /**
   * progressBar comes before progressMessage here, while the subclass takes them from slots 2 and
   * 1 of its mapping.
   */
  public ProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, CydenoTextView progressMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressMessage = progressMessage;
  }
}
