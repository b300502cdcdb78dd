/*
 * Holds the button and root ConstraintLayout of a view. The subclass constructor sets both once,
 * and both are declared non-null.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;

public abstract class RkRankPlayerNoEntriesViewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton button;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The subclass passes the button from slot 1 and the root from slot 0.
   */
  public RkRankPlayerNoEntriesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton button, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootView = rootView;
  }
}
