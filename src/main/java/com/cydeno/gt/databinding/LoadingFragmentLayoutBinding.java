/*
 * Holds the four views of a loading screen layout as final fields. The constructor assigns each
 * one once from the views the implementation class resolves, and no binding variables are declared
 * here.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LoadingFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CydenoTextView messageText;

  @NonNull
  public final View overlayView;

  /**
   * LoadingFragmentLayoutBindingImpl passes the root ConstraintLayout as contentLayout, and the
   * other three views come from id lookups.
   */
  public LoadingFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ConstraintLayout contentLayout, CydenoTextView messageText,
      View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.overlayView = overlayView;
  }
}
