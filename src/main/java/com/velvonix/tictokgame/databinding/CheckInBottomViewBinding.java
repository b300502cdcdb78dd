/*
 * Holds direct references to the five views of the check-in bottom layout and inflates that layout
 * into a binding. Callers use the three-argument inflate, which forwards to the four-argument form
 * with the default binding component. That form asks ViewDataBinding to inflate
 * R.layout.check_in_bottom_view and return the concrete binding, whose constructor fills the final
 * view fields.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.RippleWrapper;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class CheckInBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton primaryCTA;

  @NonNull
  public final RippleWrapper rippleWrapper;

  @NonNull
  public final CydenoTextView secondaryCTA;

  @NonNull
  public final CydenoTextView tvBottomInfo;

  @NonNull
  public final View vBottomGrad;

  /**
   * The fields are final and set only here, so each reference is fixed for the life of the
   * binding. Subclasses must pass views already found in the inflated layout.
   */
  public CheckInBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton primaryCTA, RippleWrapper rippleWrapper, CydenoTextView secondaryCTA,
      CydenoTextView tvBottomInfo, View vBottomGrad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryCTA = primaryCTA;
    this.rippleWrapper = rippleWrapper;
    this.secondaryCTA = secondaryCTA;
    this.tvBottomInfo = tvBottomInfo;
    this.vBottomGrad = vBottomGrad;
  }

  @NonNull
  public static CheckInBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckInBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.check_in_bottom_view, root, attachToRoot, component);
  }
}
