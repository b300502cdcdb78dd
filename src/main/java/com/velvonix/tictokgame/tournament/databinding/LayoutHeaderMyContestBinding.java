/*
 * Holds the three views of the my-contest header layout, a list and two text views, as final
 * fields that a concrete subclass sets once through the constructor.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutHeaderMyContestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myContestRecycler;

  @NonNull
  public final CydenoTextView contestTitleText;

  @NonNull
  public final CydenoTextView viewAllMyContest;

  /**
   * Receives views the subclass has already located; the count tells the base class how many
   * observed slots exist.
   */
  public LayoutHeaderMyContestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView myContestRecycler, CydenoTextView contestTitleText,
      CydenoTextView viewAllMyContest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myContestRecycler = myContestRecycler;
    this.contestTitleText = contestTitleText;
    this.viewAllMyContest = viewAllMyContest;
  }
}
