/*
 * Base binding for a layout with no exposed views or variables. It only forwards the root and the
 * local field count to ViewDataBinding.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLeaderboardLoadingBinding extends ViewDataBinding {
  public ItemLeaderboardLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
