package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.floatingactionbutton.FloatingActionsMenu;

/**
 * Views of the team battle footer. In the implementation the root view is the actionsMenu.
 */
public abstract class TeamBattleFooterBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionsMenu actionsMenu;

  @NonNull
  public final View primaryView;

  @NonNull
  public final View secondaryView;

  /**
   * _localFieldCount sizes the observed-field table. The implementation passes 0.
   */
  public TeamBattleFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionsMenu actionsMenu, View primaryView, View secondaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsMenu = actionsMenu;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }
}
