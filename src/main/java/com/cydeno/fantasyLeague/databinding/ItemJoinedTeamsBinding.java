/*
 * Exposes the root of its layout as a ContestJoinedTeams view named parent. The field is set once
 * in the constructor, and this class has no inflate helpers of its own.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyleague.common.cards.contest.ContestJoinedTeams;

public abstract class ItemJoinedTeamsBinding extends ViewDataBinding {
  @NonNull
  public final ContestJoinedTeams parent;

  public ItemJoinedTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContestJoinedTeams parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }
}
