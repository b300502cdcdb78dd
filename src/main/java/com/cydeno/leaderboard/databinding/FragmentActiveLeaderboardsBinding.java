/*
 * Holds nine views of one layout as final, non-null fields set once from positional constructor
 * arguments. ViewDataBinding supplies the rebind lifecycle. The root ConstraintLayout itself is
 * exposed as rootConstraintLayout, so the subclass keeps no separate root field. Three fields
 * share the AppCompatImageView type, so swapping ivPastLeaderboards, iconTwo and iconThree in the
 * argument list still compiles.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentActiveLeaderboardsBinding extends ViewDataBinding {
  @NonNull
  public final BackButton ivBackArrow;

  @NonNull
  public final AppCompatImageView ivPastLeaderboards;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  /**
   * The layout root, slot 0 of the subclass's mapped array.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final RecyclerView leaderboardList;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * Typed as a plain View, so the subclass's cast accepts any view class there.
   */
  @NonNull
  public final View dividerView;

  /**
   * Only located by id. No binding in the subclass touches it.
   */
  @NonNull
  public final VideoNudgeIconView vnivVideoNudge;

  public FragmentActiveLeaderboardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButton ivBackArrow, AppCompatImageView ivPastLeaderboards,
      AppCompatImageView iconTwo, AppCompatImageView iconThree,
      ConstraintLayout rootConstraintLayout, RecyclerView leaderboardList,
      CydenoTextView titleText, View dividerView, VideoNudgeIconView vnivVideoNudge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.ivPastLeaderboards = ivPastLeaderboards;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.rootConstraintLayout = rootConstraintLayout;
    this.leaderboardList = leaderboardList;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.vnivVideoNudge = vnivVideoNudge;
  }
}
