/*
 * Exposes the ten views of the live recording layout as final fields and provides the inflate
 * methods that create a binding for it. Four image views, four plain views and two text views are
 * taken in constructor order and stored one to one, with no aliases. The fields are filled once
 * and never replaced, so callers can hold them for the life of the binding.
 */
package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LiveRecordingViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView sendButton;

  @NonNull
  public final AppCompatImageView ringIcon;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final CydenoTextView hintText;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final View startView;

  @NonNull
  public final View stopView;

  public LiveRecordingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView sendButton, AppCompatImageView ringIcon, AppCompatImageView lockIcon,
      AppCompatImageView closeIcon, View topView, View bottomView, CydenoTextView hintText,
      CydenoTextView statusText, View startView, View stopView) {
    // Each parameter below lands in the field of the same name. Most share a type with another
    // parameter, so a subclass that passes two of them in swapped order still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.ringIcon = ringIcon;
    this.lockIcon = lockIcon;
    this.closeIcon = closeIcon;
    this.topView = topView;
    this.bottomView = bottomView;
    this.hintText = hintText;
    this.statusText = statusText;
    this.startView = startView;
    this.stopView = stopView;
  }

  @NonNull
  public static LiveRecordingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRecordingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Forwards to the library with R.layout.live_recording_view; component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_recording_view, root, attachToRoot, component);
  }
}
