/*
 * Abstract data-binding class for an activity layout. It holds typed references to a content
 * frame, a main container, an included progress-view binding and two ViewStubProxy wrappers for
 * error views. Subclasses supply these through the constructor. The static inflate methods build
 * an instance from layout resource R.layout.a through the data-binding library.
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

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ProgressViewBinding progressView;

  /**
   * Wrapping the error views in ViewStubProxy means they are inflated only when their stub is;
   * until then only the proxy exists.
   */
  @NonNull
  public final ViewStubProxy networkErrorStub;

  @NonNull
  public final ViewStubProxy serverErrorStub;

  /**
   * The stub parameters are stored under other names: vsNetworkErrorView becomes networkErrorStub
   * and vsServerErrorView becomes serverErrorStub.
   */
  public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView, LinearLayout mainContainer, ProgressViewBinding progressView,
      ViewStubProxy vsNetworkErrorView, ViewStubProxy vsServerErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.mainContainer = mainContainer;
    this.progressView = progressView;
    this.networkErrorStub = vsNetworkErrorView;
    this.serverErrorStub = vsServerErrorView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout with the caller's component and returns its binding,
   * attaching it to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a, root, attachToRoot, component);
  }
}
