/*
 * Keeps the list, the empty-message text and the swipe-to-refresh view of the my-tournament screen
 * as final fields supplied by a subclass. The constructor forwards the root and the field count,
 * then stores the views.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ArenaMyTournamentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView matchesList;
  @NonNull
  public final CydenoTextView noTourMsg;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The subclass supplies matchesList, noTourMsg and swipeRefresh from slots 2, 3 and 1 of its
   * mapped array.
   */
  public ArenaMyTournamentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView matchesList, CydenoTextView noTourMsg,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchesList = matchesList;
    this.noTourMsg = noTourMsg;
    this.swipeRefresh = swipeRefresh;
  }
}
