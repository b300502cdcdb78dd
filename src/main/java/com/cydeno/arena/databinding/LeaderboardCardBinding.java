/*
 * Declares the binding for R.layout.leaderboard_card, holding 19 final view fields: text views for
 * rank, name, amount, status, score and round, plus a title; a profile image and a playing-status
 * icon; two Groups, a Barrier, two ConstraintLayouts, three dividers and a highlight view. The
 * constructor copies each argument into its field once. The static inflate methods hand the layout
 * to ViewDataBinding.inflateInternal, which returns the binding with these fields filled.
 */
package com.cydeno.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LeaderboardCardBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from slot 0 in the Impl, which is the inflated root, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, overriding
   * visibility set on those views directly.
   */
  @NonNull
  public final Group playingStatusGrp;

  @NonNull
  public final ImageView playingStatusIcon;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final CydenoTextView rank;

  @NonNull
  public final View highlightView;

  @NonNull
  public final CydenoTextView tvAmount;

  @NonNull
  public final CydenoTextView status;

  @NonNull
  public final CydenoTextView tvScoreValue;

  @NonNull
  public final CydenoTextView tvScoreTitle;

  @NonNull
  public final CydenoTextView tvName;

  @NonNull
  public final CydenoTextView round;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  /**
   * Also a Group; the Impl fills it from slot 14.
   */
  @NonNull
  public final Group winnerTrophyGrp;

  /**
   * Parameters are positional and must follow the cast order in LeaderboardCardBindingImpl. Many
   * share a type, such as the CydenoTextViews and the plain Views. Swapping two of the same type
   * still compiles but binds the wrong view.
   */
  public LeaderboardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout contentLayout, ConstraintLayout rootLayout,
      CydenoTextView titleText, Group playingStatusGrp, ImageView playingStatusIcon, ImageView profileImage,
      View topDivider, CydenoTextView rank, View highlightView, CydenoTextView tvAmount,
      CydenoTextView status, CydenoTextView tvScoreValue, CydenoTextView tvScoreTitle,
      CydenoTextView tvName, CydenoTextView round, View leftDivider, View rightDivider,
      Group winnerTrophyGrp) {
    // The Impl passes 0 here, as the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.playingStatusGrp = playingStatusGrp;
    this.playingStatusIcon = playingStatusIcon;
    this.profileImage = profileImage;
    this.topDivider = topDivider;
    this.rank = rank;
    this.highlightView = highlightView;
    this.tvAmount = tvAmount;
    this.status = status;
    this.tvScoreValue = tvScoreValue;
    this.tvScoreTitle = tvScoreTitle;
    this.tvName = tvName;
    this.round = round;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.winnerTrophyGrp = winnerTrophyGrp;
  }

  @NonNull
  public static LeaderboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. The three-argument form passes DataBindingUtil.getDefaultComponent()
   * here.
   */
  @Deprecated
  @NonNull
  public static LeaderboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with root null it comes back detached and
    // the caller must place getRoot() itself.
    return ViewDataBinding.<LeaderboardCardBinding>inflateInternal(inflater, R.layout.leaderboard_card, root, attachToRoot, component);
  }
}
