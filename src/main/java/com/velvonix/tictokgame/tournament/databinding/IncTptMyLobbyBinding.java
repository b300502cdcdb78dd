/*
 * Abstract binding for a layout with a lobby title text and a divider; its subclass fills both
 * fields from mapped view slots.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class IncTptMyLobbyBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView lobbyTitle;

  @NonNull
  public final View divider;

  /**
   * The local field count is passed through to ViewDataBinding, and the two views are stored as
   * given.
   */
  public IncTptMyLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView lobbyTitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lobbyTitle = lobbyTitle;
    this.divider = divider;
  }
}
