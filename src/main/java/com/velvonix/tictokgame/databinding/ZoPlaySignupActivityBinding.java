/*
 * Declares handles for the nine non-root views of the signup activity layout: the top bar, the tab
 * navigation with its fade and search icon, the main list, the bottom bar, the empty-state view
 * and the overlay frame. The constructor stores them as given. Only the subclass holds the root
 * layout.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.compundViews.NewHomeBottomBar;
import com.velvonix.tictokgame.compundViews.ZoPlayTopBar;

public abstract class ZoPlaySignupActivityBinding extends ViewDataBinding {
  @NonNull
  public final NewHomeBottomBar bottomBarView;

  @NonNull
  public final ConstraintLayout clTopNavParent;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final View noHomeView;

  @NonNull
  public final FrameLayout overlayFrameLayout;

  @NonNull
  public final ZoPlayTopBar topBar;

  @NonNull
  public final TabLayout topNav;

  @NonNull
  public final View topNavGradientFade;

  /**
   * Each argument goes to the field of the same name. The two plain View parameters, noHomeView
   * and topNavGradientFade, share a type, so swapping them at the call site would still compile.
   */
  public ZoPlaySignupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewHomeBottomBar bottomBarView, ConstraintLayout clTopNavParent,
      AppCompatImageView ivSearch, RecyclerView mainRecyclerView, View noHomeView,
      FrameLayout overlayFrameLayout, ZoPlayTopBar topBar, TabLayout topNav,
      View topNavGradientFade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarView = bottomBarView;
    this.clTopNavParent = clTopNavParent;
    this.ivSearch = ivSearch;
    this.mainRecyclerView = mainRecyclerView;
    this.noHomeView = noHomeView;
    this.overlayFrameLayout = overlayFrameLayout;
    this.topBar = topBar;
    this.topNav = topNav;
    this.topNavGradientFade = topNavGradientFade;
  }
}
