/*
 * Keeps typed references to the home container's views: an app bar holding a ZoPlayTopBar and a
 * tab strip, a search icon, a coordinator layout, two constraint containers and a
 * SwipeDisabledViewPager. The subclass constructor fills them once, and the fields stay tied to
 * that one view tree. There is no static inflate method, so instances come through the library's
 * general inflate and bind calls.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.compundViews.ZoPlayTopBar;
import com.velvonix.tictokgame.zoPlay.viewPagers.SwipeDisabledViewPager;

public abstract class LayoutZoPlayHomeContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTopNavParent;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final CoordinatorLayout parentCoordinatorContainer;

  @NonNull
  public final ConstraintLayout scrollableContraintContainer;

  /**
   * Typed as the ZoPlayTopBar compound view itself, so callers call its methods directly instead
   * of finding it by id.
   */
  @NonNull
  public final ZoPlayTopBar topBar;

  @NonNull
  public final TabLayout topNav;

  @NonNull
  public final View topNavBg;

  @NonNull
  public final View rlProfileTabLayout;

  @NonNull
  public final SwipeDisabledViewPager zoPlayViewPager;

  /**
   * Argument order must match the Impl's call. clTopNavParent and scrollableContraintContainer are
   * both ConstraintLayout, and topNavBg and rlProfileTabLayout are both View, so a swap compiles
   * unnoticed.
   */
  public LayoutZoPlayHomeContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clTopNavParent,
      AppCompatImageView ivSearch, CoordinatorLayout parentCoordinatorContainer,
      ConstraintLayout scrollableContraintContainer, ZoPlayTopBar topBar, TabLayout topNav,
      View topNavBg, View rlProfileTabLayout, SwipeDisabledViewPager zoPlayViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clTopNavParent = clTopNavParent;
    this.ivSearch = ivSearch;
    this.parentCoordinatorContainer = parentCoordinatorContainer;
    this.scrollableContraintContainer = scrollableContraintContainer;
    this.topBar = topBar;
    this.topNav = topNav;
    this.topNavBg = topNavBg;
    this.rlProfileTabLayout = rlProfileTabLayout;
    this.zoPlayViewPager = zoPlayViewPager;
  }
}
