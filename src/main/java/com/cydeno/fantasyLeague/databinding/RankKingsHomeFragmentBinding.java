/*
 * Holds the home fragment's frame, coordinator and overlay views plus two nested bindings, one for
 * the activity area and one for the empty list view, for a generated subclass to fill.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding;

public abstract class RankKingsHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActivityAreaBinding areaBinding;

  @NonNull
  public final RkMyMatchesEmptyListViewBinding emptyListBinding;

  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View overlayView;

  /**
   * The nested bindings arrive already built; this class only stores them, while the subclass
   * registers them and drives their passes.
   */
  public RankKingsHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityAreaBinding areaBinding, RkMyMatchesEmptyListViewBinding emptyListBinding,
      FrameLayout fragmentView, CoordinatorLayout coordinatorLayout, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaBinding = areaBinding;
    this.emptyListBinding = emptyListBinding;
    this.fragmentView = fragmentView;
    this.coordinatorLayout = coordinatorLayout;
    this.overlayView = overlayView;
  }
}
