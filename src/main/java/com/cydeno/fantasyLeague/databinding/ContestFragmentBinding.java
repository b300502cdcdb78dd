/*
 * Holds typed references to the views of the contest list screen, plus the binding of an included
 * empty-list layout. These are a banner image, a coordinator layout, the contest RecyclerView, a
 * header text, a divider, a stub inflated on demand and a join button. The constructor stores each
 * one in a final field.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.view.ForwardingCoordinatorLayout;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ContestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MyMatchesEmptyListViewBinding emptyListView;

  @NonNull
  public final ImageView ivContestBanner;

  @NonNull
  public final ForwardingCoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView rvContest;

  @NonNull
  public final CydenoTextView tvCreateTeam;

  @NonNull
  public final View dividerView;

  /**
   * Wraps a ViewStub, so its inner binding exists only after the stub is inflated and getBinding()
   * can return null.
   */
  @NonNull
  public final ViewStubProxy vZoPassStrip;

  @NonNull
  public final CydenoButton wbJoinUpcoming;

  /**
   * Not a constructor parameter: it gets the same button as wbJoinUpcoming, so both fields name
   * one view.
   */
  @NonNull
  public final CydenoButton actionButton;

  public ContestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyMatchesEmptyListViewBinding emptyListView, ImageView ivContestBanner,
      ForwardingCoordinatorLayout coordinatorLayout, RecyclerView rvContest, CydenoTextView tvCreateTeam,
      View dividerView, ViewStubProxy vZoPassStrip, CydenoButton wbJoinUpcoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListView = emptyListView;
    this.ivContestBanner = ivContestBanner;
    this.coordinatorLayout = coordinatorLayout;
    this.rvContest = rvContest;
    this.tvCreateTeam = tvCreateTeam;
    this.dividerView = dividerView;
    this.vZoPassStrip = vZoPassStrip;
    this.wbJoinUpcoming = wbJoinUpcoming;
    // Because of this aliasing, anything set through actionButton is seen through wbJoinUpcoming
    // too.
    this.actionButton = wbJoinUpcoming;
  }
}
