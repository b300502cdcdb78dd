/*
 * Holds final references to the views of one inflated layout, plus one nested binding for an
 * included layout. A subclass looks the views up from the layout and passes them to the
 * constructor. The constructor forwards the binding component, root and observed field count to
 * ViewDataBinding, then stores each argument in the field of the same name. The fields are fixed
 * once construction ends, and updating what they show is left to the subclass's binding pass.
 */
package com.cydeno.gt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ActivityTeamInfoBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backArrow;

  @NonNull
  public final View headerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flLoader;

  @NonNull
  public final CoordinatorLayout cdlContent;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView ivSlantImageLeft;

  @NonNull
  public final ImageView ivSlantImageRight;

  /**
   * This field holds the binding of an included layout, not a view, and that binding keeps its own
   * dirty state. The subclass therefore registers it as contained and runs its bindings in the
   * same pass as this one.
   */
  @NonNull
  public final FragmentLeaderboardListBinding leaderboardList;

  @NonNull
  public final View overlayView;

  @NonNull
  public final CydenoTextView tvTitle;

  @NonNull
  public final CydenoTextView tvTitleG;

  @NonNull
  public final AppCompatButton tvPlayNowLb;

  @NonNull
  public final ConstraintLayout tvPlayNowLbContainer;

  @NonNull
  public final CydenoTextView tvDesc;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final View dividerView;

  /**
   * Many parameters share a type (two ConstraintLayouts, two FrameLayouts, two ImageViews, two
   * CydenoTextViews). Swapping two of them still compiles but wires the wrong view to a field.
   */
  public ActivityTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backArrow, View headerView, AppBarLayout appBarLayout, ConstraintLayout rootLayout,
      FrameLayout flLoader, CoordinatorLayout cdlContent, FrameLayout contentFrame, ImageView ivSlantImageLeft,
      ImageView ivSlantImageRight, FragmentLeaderboardListBinding leaderboardList, View overlayView,
      CydenoTextView tvTitle, CydenoTextView tvTitleG, AppCompatButton tvPlayNowLb,
      ConstraintLayout tvPlayNowLbContainer, CydenoTextView tvDesc, CydenoTextView subtitleText, View dividerView) {
    // This call must run before any field is set. The count sizes the base class's table of
    // observed fields, and the subclass passes 1 for the nested leaderboard binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.headerView = headerView;
    this.appBarLayout = appBarLayout;
    this.rootLayout = rootLayout;
    this.flLoader = flLoader;
    this.cdlContent = cdlContent;
    this.contentFrame = contentFrame;
    this.ivSlantImageLeft = ivSlantImageLeft;
    this.ivSlantImageRight = ivSlantImageRight;
    this.leaderboardList = leaderboardList;
    this.overlayView = overlayView;
    this.tvTitle = tvTitle;
    this.tvTitleG = tvTitleG;
    this.tvPlayNowLb = tvPlayNowLb;
    this.tvPlayNowLbContainer = tvPlayNowLbContainer;
    this.tvDesc = tvDesc;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }
}
