/*
 * Exposes three frame layouts of a game screen and inflates their layout. Both entry points end in
 * inflateInternal with R.layout.c, which builds the view tree and returns the matching binding.
 */
package com.cydeno.baazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.R;

public abstract class ActivityGameEngineBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout primaryFrame;

  @NonNull
  public final FrameLayout secondaryFrame;

  @NonNull
  public final FrameLayout tertiaryFrame;

  public ActivityGameEngineBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout primaryFrame, FrameLayout secondaryFrame,
      FrameLayout tertiaryFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryFrame = primaryFrame;
    this.secondaryFrame = secondaryFrame;
    this.tertiaryFrame = tertiaryFrame;
  }

  @NonNull
  public static ActivityGameEngineBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set app-wide through DataBindingUtil, which may be null.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameEngineBaseBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view itself. The
    // root's layout parameters are not resolved against any parent.
    return (ActivityGameEngineBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.c, null, false, component);
  }
}
