/*
 * Exposes the views of the item_active_leaderboard layout twice: once under the fields the
 * constructor names, and again under alias fields that point at the same objects. A static
 * inflate() pair creates the layout through the data binding machinery and returns it cast to this
 * type. The three-argument form defaults the binding component.
 */
package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

public abstract class ItemActiveLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final GradientTextView rankText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView tvScoreValue;

  @NonNull
  public final CydenoTextView pointsText;

  @NonNull
  public final CydenoTextView prizeText;

  @NonNull
  public final CydenoTextView tvScoreLabel;

  @NonNull
  public final View highlightView;

  @NonNull
  public final CydenoTextView timeText;

  @NonNull
  public final CydenoTextView userText;

  /** The same views under the names this layout's binding class reads. */
  public final View rankViewLeftHighlighted;
  public final CydenoTextView userNameText;
  public final CydenoTextView userPointsText;
  public final CydenoTextView userRank;
  public final CydenoTextView userRemainingTime;
  public final CydenoTextView userWonAmount;
  public final CydenoTextView username;

  /**
   * Parameters are passed by position, and their order differs from the field order, so a caller
   * must follow this signature, not the declarations.
   */
  public ItemActiveLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, GradientTextView rankText,
      ImageView ivIcon, View backgroundView, CydenoTextView tvScoreValue,
      CydenoTextView pointsText, CydenoTextView tvScoreLabel, CydenoTextView timeText,
      CydenoTextView prizeText, CydenoTextView userText, View highlightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.ivIcon = ivIcon;
    this.rankText = rankText;
    this.rootLayout = rootLayout;
    this.tvScoreValue = tvScoreValue;
    this.pointsText = pointsText;
    this.tvScoreLabel = tvScoreLabel;
    this.timeText = timeText;
    this.prizeText = prizeText;
    this.userText = userText;
    this.highlightView = highlightView;
    // Each alias shares its object with one field: rankViewLeftHighlighted=backgroundView,
    // userNameText=userText, userPointsText=pointsText, userRank=tvScoreLabel,
    // userRemainingTime=timeText, userWonAmount=prizeText, username=tvScoreValue. rankText,
    // ivIcon, rootLayout and highlightView have no alias.
    this.rankViewLeftHighlighted = backgroundView;
    this.userNameText = userText;
    this.userPointsText = pointsText;
    this.userRank = tvScoreLabel;
    this.userRemainingTime = timeText;
    this.userWonAmount = prizeText;
    this.username = tvScoreValue;
  }

  @NonNull
  public static ItemActiveLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so any app-wide binding component applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only while layout R.layout.item_active_leaderboard maps to this binding class.
   */
  @Deprecated
  @NonNull
  public static ItemActiveLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With a null root the returned binding's view is detached; with attachToRoot true it is added
    // to root, as LayoutInflater.inflate does.
    return (ItemActiveLeaderboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_active_leaderboard, root, attachToRoot, bindingComponent);
  }
}
