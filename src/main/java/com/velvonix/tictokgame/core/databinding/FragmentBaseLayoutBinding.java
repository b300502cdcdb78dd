/*
 * Holds typed references to the views of the fragment_base_layout resource and inflates it through
 * the data binding library. Here the progress indicator is a stub like the message, network-error
 * and server-error views, not an included binding. So apart from the content frame and root
 * container, every field is a ViewStubProxy with no views until its stub is inflated.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.core.R;

public abstract class FragmentBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ViewStubProxy vsMessageView;

  @NonNull
  public final ViewStubProxy vsNetworkErrorView;

  /**
   * Because the progress indicator is a stub here, it costs nothing until inflated and is not an
   * observed field.
   */
  @NonNull
  public final ViewStubProxy vsProgressView;

  @NonNull
  public final ViewStubProxy vsServerErrorView;

  public FragmentBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView, LinearLayout mainContainer, ViewStubProxy vsMessageView,
      ViewStubProxy vsNetworkErrorView, ViewStubProxy vsProgressView,
      ViewStubProxy vsServerErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.mainContainer = mainContainer;
    this.vsMessageView = vsMessageView;
    this.vsNetworkErrorView = vsNetworkErrorView;
    this.vsProgressView = vsProgressView;
    this.vsServerErrorView = vsServerErrorView;
  }

  @NonNull
  public static FragmentBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root follow LayoutInflater rules. With attachToRoot false, the caller adds
    // the returned root itself.
    return (FragmentBaseLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_layout, root, attachToRoot, component);
  }
}
