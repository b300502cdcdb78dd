/*
 * Declares the base binding for a layout that holds a recycler view inside a custom
 * swipe-to-refresh container. It stores both references after the data-binding base constructor
 * runs, and the subclass resolves them from the inflated tree.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.CustomSwipeToRefresh;

public abstract class FragmentZoPlayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  public FragmentZoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainRecyclerView, CustomSwipeToRefresh swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRecyclerView = mainRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
