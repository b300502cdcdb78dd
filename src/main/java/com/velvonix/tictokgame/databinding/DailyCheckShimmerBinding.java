/*
 * Holds typed references to the loading placeholder views: seven grid cells, a Group over the
 * grid, and the progress and tab placeholders. The constructor stores each view in a final field.
 * In the dialog binding this type fills slot 4 and is watched as that binding's local field 0.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class DailyCheckShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final View grid1Shimmer;

  @NonNull
  public final View grid2Shimmer;

  @NonNull
  public final View grid3Shimmer;

  @NonNull
  public final View grid4Shimmer;

  @NonNull
  public final View grid5Shimmer;

  @NonNull
  public final View grid6Shimmer;

  @NonNull
  public final View grid7Shimmer;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * shows or hides those views together.
   */
  @NonNull
  public final Group gridShimmer;

  @NonNull
  public final View progressShimmer;

  @NonNull
  public final View tabShimmer;

  /**
   * The views arrive in field declaration order and are stored as given.
   */
  public DailyCheckShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, View grid1Shimmer, View grid2Shimmer, View grid3Shimmer,
      View grid4Shimmer, View grid5Shimmer, View grid6Shimmer, View grid7Shimmer,
      Group gridShimmer, View progressShimmer, View tabShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.grid1Shimmer = grid1Shimmer;
    this.grid2Shimmer = grid2Shimmer;
    this.grid3Shimmer = grid3Shimmer;
    this.grid4Shimmer = grid4Shimmer;
    this.grid5Shimmer = grid5Shimmer;
    this.grid6Shimmer = grid6Shimmer;
    this.grid7Shimmer = grid7Shimmer;
    this.gridShimmer = gridShimmer;
    this.progressShimmer = progressShimmer;
    this.tabShimmer = tabShimmer;
  }
}
