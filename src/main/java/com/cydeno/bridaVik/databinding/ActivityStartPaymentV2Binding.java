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

/**
 * Binding for the start-payment layout. viewStub is wrapped in a ViewStubProxy, so its contents
 * exist only after inflation. The other views are present from the start.
 */
public abstract class ActivityStartPaymentV2Binding extends ViewDataBinding {
  @NonNull
  public final Group groupPrimary;

  @NonNull
  public final Group groupSecondary;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View includeLoader;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the proxy, not the stub view. The inflated view and its binding are read through the
   * proxy.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  @NonNull
  public final ImageView ivGooglePaymentLogo;

  @NonNull
  public final View viewProgressOverlay;

  @NonNull
  public final TextView applicationLabelText;

  public ActivityStartPaymentV2Binding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Group groupPrimary, final Group groupSecondary,
      final ProgressBar progressBar, final View includeLoader,
      final ConstraintLayout rootLayout, final ViewStubProxy viewStub,
      final ImageView ivGooglePaymentLogo, final View viewProgressOverlay,
      final TextView applicationLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPrimary = groupPrimary;
    this.groupSecondary = groupSecondary;
    this.progressBar = progressBar;
    this.includeLoader = includeLoader;
    this.rootLayout = rootLayout;
    this.viewStub = viewStub;
    this.ivGooglePaymentLogo = ivGooglePaymentLogo;
    this.viewProgressOverlay = viewProgressOverlay;
    this.applicationLabelText = applicationLabelText;
  }
}
