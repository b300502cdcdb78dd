/*
 * Holds final references to a LinearLayout and a plain View from one layout, plus static inflate
 * helpers. The three-argument inflate passes DataBindingUtil's default component to the deprecated
 * four-argument one. That method inflates R.layout.C2 through inflateInternal and casts the
 * resulting binding to this type.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public abstract class UserProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final View shimmer;

  public UserProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProgress, View shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgress = llProgress;
    this.shimmer = shimmer;
  }

  @NonNull
  public static UserProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been set, and it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for that layout is not a
    // UserProgressBarBinding.
    return (UserProgressBarBinding)inflateInternal(inflater, R.layout.C2, root, attachToRoot, component);
  }
}
