/*
 * Declares the view references for the streaks and missions screen and fills them once in the
 * constructor, so every field is final and set before any subclass code runs. A subclass maps the
 * inflated layout to views and passes them here in parameter order. The parent ViewDataBinding
 * receives the component, the root and the count of observed local fields. Each field type must
 * match what the subclass casts from its binding array, or construction throws ClassCastException.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.view.floatingactionbutton.FloatingActionsMenu;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentCydenoStreaksBinding extends ViewDataBinding {

  @NonNull
  public final CydenoTextView cydenoStreak;

  @NonNull
  public final Group allMissionGroup;

  @NonNull
  public final CydenoTextView btnRetry;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View carouselContainer;

  @NonNull
  public final View fabOverlay;

  @NonNull
  public final FloatingActionsMenu floatingActionMenu;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final View menuMyMissions;

  @NonNull
  public final NestedScrollView parentView;

  @NonNull
  public final ProgressBar pbAllMissions;

  @NonNull
  public final RecyclerView rvAllMission;

  @NonNull
  public final RecyclerView rvMission;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final CydenoTextView tvAllMission;

  @NonNull
  public final CydenoTextView tvDesc;

  @NonNull
  public final CydenoTextView tvErrorMessage;

  @NonNull
  public final CydenoTextView tvLiveMission;

  @NonNull
  public final CydenoTextView tvNoStreaks;

  /**
   * Parameters are assigned in the order declared; swapping two of the same type, such as the
   * CydenoTextView ones, still compiles but binds the wrong view to a field.
   */
  public FragmentCydenoStreaksBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      CydenoTextView cydenoStreak, Group allMissionGroup, CydenoTextView btnRetry, View carouselContainer,
      View fabOverlay, FloatingActionsMenu floatingActionMenu, ConstraintLayout layoutContainer,
      View menuMyMissions, NestedScrollView parentView, ProgressBar pbAllMissions,
      RecyclerView rvAllMission, RecyclerView rvMission, ConstraintLayout topContainer,
      CydenoTextView tvAllMission, CydenoTextView tvDesc, CydenoTextView tvErrorMessage,
      CydenoTextView tvLiveMission, CydenoTextView tvNoStreaks) {
    // Java requires the parent constructor to run first, so the fields below are still unset while
    // it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.cydenoStreak = cydenoStreak;
    this.allMissionGroup = allMissionGroup;
    this.btnRetry = btnRetry;
    this.carouselContainer = carouselContainer;
    this.fabOverlay = fabOverlay;
    this.floatingActionMenu = floatingActionMenu;
    this.layoutContainer = layoutContainer;
    this.menuMyMissions = menuMyMissions;
    this.parentView = parentView;
    this.pbAllMissions = pbAllMissions;
    this.rvAllMission = rvAllMission;
    this.rvMission = rvMission;
    this.topContainer = topContainer;
    this.tvAllMission = tvAllMission;
    this.tvDesc = tvDesc;
    this.tvErrorMessage = tvErrorMessage;
    this.tvLiveMission = tvLiveMission;
    this.tvNoStreaks = tvNoStreaks;
  }
}
