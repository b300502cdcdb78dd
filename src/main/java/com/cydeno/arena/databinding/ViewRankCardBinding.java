/*
 * Declares final handles for the eleven views of view_rank_card, plus static factories that
 * inflate that layout and return its binding. The constructor is the only place the fields are
 * set, and ViewRankCardBindingImpl calls it with entries cast from the mapped array.
 */
package com.cydeno.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the views of R.layout.view_rank_card. The Impl's k() gives the six text views their font,
 * and levelText and tvWinner also get their text.
 */
public abstract class ViewRankCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPrizeDetails;

  /**
   * A plain View, so subclass methods need a cast.
   */
  @NonNull
  public final View rankBackground;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView bgWinnerTrophy;

  @NonNull
  public final ImageView starIcon;

  /**
   * The six CydenoTextView fields are the views the Impl styles; the image views and
   * rankBackground get no binding work.
   */
  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView valueText;

  @NonNull
  public final CydenoTextView tvWinner;

  @NonNull
  public final CydenoTextView pointsText;

  @NonNull
  public final CydenoTextView levelText;

  /**
   * Takes eleven views by position, including four ImageView and six CydenoTextView parameters; an
   * argument out of order still compiles but binds the wrong view.
   */
  public ViewRankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrizeDetails, View rankBackground, ImageView badgeIcon, ImageView bgWinnerTrophy,
      ImageView starIcon, CydenoTextView titleText, CydenoTextView subtitleText,
      CydenoTextView valueText, CydenoTextView tvWinner, CydenoTextView pointsText,
      CydenoTextView levelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrizeDetails = ivPrizeDetails;
    this.rankBackground = rankBackground;
    this.badgeIcon = badgeIcon;
    this.bgWinnerTrophy = bgWinnerTrophy;
    this.starIcon = starIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.tvWinner = tvWinner;
    this.pointsText = pointsText;
    this.levelText = levelText;
  }

  @NonNull
  public static ViewRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for R.layout.view_rank_card is not
    // a ViewRankCardBinding.
    return (ViewRankCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_rank_card, root, attachToRoot, component);
  }
}
