/*
 * Holds typed references to the views of a list screen, grouped around a RecyclerView. The views
 * are a RelativeLayout root, a ConstraintLayout Group over the content, header, footer and
 * floating-button frames, an included progress binding, and message, network-error and
 * server-error stubs. All fields are final and set once by the constructor, which a concrete
 * subclass calls with views taken from its mapped slot array.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBaseListViewNewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references.
   */
  @NonNull
  public final Group contentView;

  @NonNull
  public final FrameLayout fabContainer;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * ViewStubProxy wrappers have no views until their stub is inflated, unlike the progress
   * binding, which always exists.
   */
  @NonNull
  public final ViewStubProxy messageView;

  @NonNull
  public final ViewStubProxy networkErrorView;

  @NonNull
  public final ProgressViewBinding progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewStubProxy serverErrorView;

  @NonNull
  public final RelativeLayout topContainer;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass supplies them by
   * slot index accordingly, so reordering here breaks that mapping silently wherever two
   * parameters share a type.
   */
  public FragmentBaseListViewNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group contentView, FrameLayout fabContainer,
      FrameLayout footerContainer, FrameLayout headerContainer, ViewStubProxy messageView,
      ViewStubProxy networkErrorView, ProgressViewBinding progressView,
      RecyclerView recyclerView, ViewStubProxy serverErrorView, RelativeLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.fabContainer = fabContainer;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.messageView = messageView;
    this.networkErrorView = networkErrorView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.serverErrorView = serverErrorView;
    this.topContainer = topContainer;
  }
}
