/*
 * Holds the footer's floating actions menu and its two menu item views as final fields, each
 * assigned once by the constructor. Nothing here binds data to them.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.floatingactionbutton.FloatingActionsMenu;

/**
 * Views of the team battle footer. In the implementation the root view is the floatingActionsMenu.
 */
public abstract class TeamBattleFooterBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionsMenu floatingActionsMenu;

  @NonNull
  public final View menuPastWinner;

  @NonNull
  public final View menuTerms;

  /**
   * menuPastWinner and menuTerms are both plain Views, so swapping their arguments would compile
   * and attach each field to the other view.
   */
  public TeamBattleFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionsMenu floatingActionsMenu, View menuPastWinner, View menuTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionsMenu = floatingActionsMenu;
    this.menuPastWinner = menuPastWinner;
    this.menuTerms = menuTerms;
  }
}
