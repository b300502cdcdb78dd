/*
 * Holds the single RecyclerView of one list layout. The constructor forwards the binding
 * component, root and observed field count to ViewDataBinding and stores the view.
 * ActivityTeamInfoBinding holds an instance of this type as its nested leaderboardList.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLeaderboardListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  public FragmentLeaderboardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }
}
