/*
 * Holds the three views of the popular lobby header layout, a list and two text views, as final
 * fields that a concrete subclass sets once through the constructor.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutHeaderPopularLobbyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView popularLobbyRecycler;

  @NonNull
  public final CydenoTextView popularLobbyTitleText;

  @NonNull
  public final CydenoTextView viewAllPopularLobby;

  public LayoutHeaderPopularLobbyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView popularLobbyRecycler, CydenoTextView popularLobbyTitleText,
      CydenoTextView viewAllPopularLobby) {
    // The count passed to the base class tells it how many observed slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.popularLobbyRecycler = popularLobbyRecycler;
    this.popularLobbyTitleText = popularLobbyTitleText;
    this.viewAllPopularLobby = viewAllPopularLobby;
  }
}
