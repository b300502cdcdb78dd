/*
 * Holds the views of an SSO screen layout in public final fields set once by the constructor,
 * including an SSOListView and a ViewStubProxy whose layout is inflated later. The constructor
 * order differs from the field order, and dividerView and footerView are both View, so swapping
 * them still compiles.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.authentication.auth.compoundViews.AuthStateCompoundView;
import com.cydeno.authentication.auth.manageSSO.SSOListView;

public abstract class ActivitySsoBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AuthStateCompoundView authStateView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewStubProxy stubProxy;

  @NonNull
  public final SSOListView ssoListView;

  /**
   * The local field count comes from the subclass, which passes 0; arguments are stored without
   * null checks.
   */
  public ActivitySsoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy stubProxy, AuthStateCompoundView authStateView, View dividerView,
      Barrier barrier, ConstraintLayout rootLayout, SSOListView ssoListView, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stubProxy = stubProxy;
    this.authStateView = authStateView;
    this.dividerView = dividerView;
    this.barrier = barrier;
    this.rootLayout = rootLayout;
    this.ssoListView = ssoListView;
    this.footerView = footerView;
  }
}
