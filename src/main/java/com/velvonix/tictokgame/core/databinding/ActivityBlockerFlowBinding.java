/*
 * Abstract data-binding base for a layout with no exposed views or variables; it only passes its
 * arguments to ViewDataBinding.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBlockerFlowBinding extends ViewDataBinding {
  public ActivityBlockerFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
