/*
 * Exposes the home fragment layout's views: a floating continue-watching view, an included
 * empty-screen binding, a RecyclerView and a WSwipeRefreshLayout. The constructor stores each one
 * after ViewDataBinding's setup, and emptyScreen is itself a binding whose views are reached
 * through it.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.view.WSwipeRefreshLayout;
import com.cydeno.zoTV.compoundViews.ContinueWatchingFloatingView;

public abstract class TvHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ContinueWatchingFloatingView continueWatchingFloating;

  /**
   * This is a child binding rather than a view, so it keeps its own dirty state.
   */
  @NonNull
  public final EmptyTvHomeScreenBinding emptyScreen;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final WSwipeRefreshLayout swipeRefreshLayout;

  public TvHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContinueWatchingFloatingView continueWatchingFloating,
      EmptyTvHomeScreenBinding emptyScreen, RecyclerView rv, WSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueWatchingFloating = continueWatchingFloating;
    this.emptyScreen = emptyScreen;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
