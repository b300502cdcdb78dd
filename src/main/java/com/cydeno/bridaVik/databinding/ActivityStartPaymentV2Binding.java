/*
 * Declares typed handles for nine views: two Groups, a ProgressBar, an overlay View, a logo
 * ImageView, a message TextView, an included loader View, the root ConstraintLayout and a
 * ViewStubProxy. The proxy wraps a stub that may not be inflated yet, so its inflated view and
 * binding can be absent, unlike the other fields.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityStartPaymentV2Binding extends ViewDataBinding {
  @NonNull
  public final Group groupLoadingState;

  @NonNull
  public final Group groupPendingLoadingState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View includeLoader;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is a wrapper, not a view: reach the stub with getViewStub, and after inflation use
   * getRoot and getBinding.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final View viewProgressOverlay;

  @NonNull
  public final TextView messageText;

  public ActivityStartPaymentV2Binding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Group groupLoadingState, final Group groupPendingLoadingState,
      final ProgressBar progressBar, final View includeLoader,
      final ConstraintLayout rootLayout, final ViewStubProxy viewStub,
      final ImageView logoImage, final View viewProgressOverlay,
      final TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLoadingState = groupLoadingState;
    this.groupPendingLoadingState = groupPendingLoadingState;
    this.progressBar = progressBar;
    this.includeLoader = includeLoader;
    this.rootLayout = rootLayout;
    this.viewStub = viewStub;
    this.logoImage = logoImage;
    this.viewProgressOverlay = viewProgressOverlay;
    this.messageText = messageText;
  }
}
