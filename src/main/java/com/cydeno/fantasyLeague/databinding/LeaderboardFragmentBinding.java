/*
 * Holds typed references to the leaderboard screen's views, including a RecyclerView, the
 * ConstraintLayout root and the title text. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding and stores each view as passed; no inflate helpers are
 * declared.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LeaderboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final RecyclerView leaderBoardRecyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CydenoTextView titleText;

  public LeaderboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, RecyclerView leaderBoardRecyclerView, ConstraintLayout rootLayout,
      View bottomDivider, CydenoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.leaderBoardRecyclerView = leaderBoardRecyclerView;
    this.rootLayout = rootLayout;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
  }
}
