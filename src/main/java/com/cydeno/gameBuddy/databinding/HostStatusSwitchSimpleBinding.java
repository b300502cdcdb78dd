/*
 * Holds final references to five views of a status switch layout, filled in parameter order by
 * HostStatusSwitchSimpleBindingImpl. It declares no layout variables and no static factory, so
 * these fields are its whole public surface.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class HostStatusSwitchSimpleBinding extends ViewDataBinding {
  /**
   * A Lottie view. Nothing in this class starts or stops its animation.
   */
  @NonNull
  public final LottieAnimationView coinLottie;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View statusSwitch;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final View thumb;

  /**
   * Arguments must arrive in this order. statusSwitch and thumb are both plain View, so
   * swapping them would still compile.
   */
  public HostStatusSwitchSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView coinLottie, ProgressBar progressBar,
      View statusSwitch, CydenoTextView statusText, View thumb) {
    // The subclass passes 0 as _localFieldCount, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinLottie = coinLottie;
    this.progressBar = progressBar;
    this.statusSwitch = statusSwitch;
    this.statusText = statusText;
    this.thumb = thumb;
  }
}
