/*
 * Exposes a chat nudge's badge, cancel button and title, and inflates R.layout.f through
 * inflateInternal. The one-argument inflate only adds the default component before delegating.
 */
package com.cydeno.baazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.R;

public abstract class AgoraChatNudgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are assigned by position, so callers must pass badgeView, cancelButton, titleText in
   * that order.
   */
  public AgoraChatNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeView, ImageView cancelButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
  }

  @NonNull
  public static AgoraChatNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was set app-wide through DataBindingUtil,
    // possibly null.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgoraChatNudgeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view in a container.
    return (AgoraChatNudgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f, null, false, component);
  }
}
