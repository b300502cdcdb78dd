/*
 * Declares the typed view fields of the timer layout and the static factories that inflate it
 * through data binding. The three-argument inflate passes the default binding component to the
 * four-argument one, which inflates the layout resource and returns the binding the library
 * creates for it.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class AddCashTimerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View overlayView;

  @NonNull
  public final AppCompatImageView hourGlassIcon;

  @NonNull
  public final CydenoTextView timerText;

  @NonNull
  public final ConstraintLayout timerContainer;

  /**
   * Each view argument is stored as given; the subclass supplies them from its mapped slot array
   * in this order.
   */
  public AddCashTimerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, AppCompatImageView hourGlassIcon, CydenoTextView timerText,
      ConstraintLayout timerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.hourGlassIcon = hourGlassIcon;
    this.timerText = timerText;
    this.timerContainer = timerContainer;
  }

  @NonNull
  public static AddCashTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCashTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddCashTimerLayoutBinding>inflateInternal(inflater, R.layout.l, root, attachToRoot, component);
  }
}
