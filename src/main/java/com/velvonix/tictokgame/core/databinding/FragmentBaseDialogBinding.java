/*
 * Holds typed references to the views of the fragment_base_dialog layout and inflates it through
 * the data binding library. Unlike the bottom-sheet binding, its inflate overloads take no parent,
 * so the returned root stays detached and the caller must place it. The fields expose the content
 * area, the included progress binding and three ViewStubProxy wrappers whose views exist only once
 * their stubs are inflated.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.core.R;

public abstract class FragmentBaseDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ProgressViewBinding progressView;

  @NonNull
  public final ViewStubProxy vsMessageView;

  @NonNull
  public final ViewStubProxy vsNetworkErrorView;

  @NonNull
  public final ViewStubProxy vsServerErrorView;

  public FragmentBaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentView, LinearLayout mainContainer, ProgressViewBinding progressView,
      ViewStubProxy vsMessageView, ViewStubProxy vsNetworkErrorView,
      ViewStubProxy vsServerErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.mainContainer = mainContainer;
    this.progressView = progressView;
    this.vsMessageView = vsMessageView;
    this.vsNetworkErrorView = vsNetworkErrorView;
    this.vsServerErrorView = vsServerErrorView;
  }

  @NonNull
  public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is built without layout parameters from
    // any parent and is not added anywhere.
    return (FragmentBaseDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_dialog, null, false, component);
  }
}
