/*
 * Exposes the views of the arena details screen as final fields that are set once in the
 * constructor, including two nested bindings for the stats and timer sections. A subclass finds
 * the views and passes them in. This class hands the root and the observed-field count to
 * ViewDataBinding and then stores each view.
 */
package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;

public abstract class ActivityArenaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;
  @NonNull
  public final View dottedBackground;
  @NonNull
  public final FrameLayout infoCard;
  @NonNull
  public final ItemTourDetailStatsBinding statsInclude;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ImageView tabBackground;
  @NonNull
  public final Barrier barrier;
  @NonNull
  public final View headerDivider;
  /**
   * The subclass binds this to the layout's view_pager id.
   */
  @NonNull
  public final ViewPager vP;
  @NonNull
  public final ViewTimerDetailBinding timerInclude;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track. The subclass
   * passes 2, one for each nested binding. Arguments are passed by position from the subclass's
   * slot array, so their order must not change.
   */
  public ActivityArenaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, View dottedBackground, FrameLayout infoCard,
      ItemTourDetailStatsBinding statsInclude, ConstraintLayout rootLayout,
      SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, ImageView tabBackground,
      Barrier barrier, View headerDivider, ViewPager vP,
      ViewTimerDetailBinding timerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dottedBackground = dottedBackground;
    this.infoCard = infoCard;
    this.statsInclude = statsInclude;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tabBackground = tabBackground;
    this.barrier = barrier;
    this.headerDivider = headerDivider;
    this.vP = vP;
    this.timerInclude = timerInclude;
  }
}
