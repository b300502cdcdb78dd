/*
 * Declares the typed handle for a layout whose only named view is one Lottie animation view, plus
 * static inflate methods that build the view tree and return its binding.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zoplay.entertainment.R;

public abstract class FormatLottieItemBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lvFormat;

  public FormatLottieItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lvFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvFormat = lvFormat;
  }

  @NonNull
  public static FormatLottieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers that have no component of
    // their own use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormatLottieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the format_lottie_item layout under root, attaching it only if
    // attachToRoot is true, and returns its binding typed as this class.
    return ViewDataBinding.<FormatLottieItemBinding>inflateInternal(inflater, R.layout.format_lottie_item, root, attachToRoot, component);
  }
}
