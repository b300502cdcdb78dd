/*
 * Holds typed references to the views of a leaderboard row: two image views, nine CydenoTextView
 * fields and a divider. Each field is final and set once by the constructor. The class adds no
 * binding logic of its own. ItemMtsLeaderboardBindingImpl finds the views with mapBindings, passes
 * them up through this constructor, and then writes the fixed texts.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemMtsLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView coinsText;

  @NonNull
  public final View divider;

  @NonNull
  public final CydenoTextView pointsText;

  @NonNull
  public final CydenoTextView prizeText;

  @NonNull
  public final CydenoTextView rankText;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final AppCompatImageView rankIcon;

  @NonNull
  public final CydenoTextView scoreText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView usernameText;

  /**
   * Parameters come in a different order from the field declarations. The nine CydenoTextView
   * parameters run unbroken from titleText to usernameText, so swapping two of them at the call
   * site still compiles but points a field at the wrong view.
   */
  public ItemMtsLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rankIcon, AppCompatImageView refreshIcon, CydenoTextView titleText,
      CydenoTextView subtitleText, CydenoTextView prizeText, CydenoTextView rankText,
      CydenoTextView scoreText, CydenoTextView pointsText, CydenoTextView coinsText,
      CydenoTextView usernameText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankIcon = rankIcon;
    this.refreshIcon = refreshIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.prizeText = prizeText;
    this.rankText = rankText;
    this.scoreText = scoreText;
    this.pointsText = pointsText;
    this.coinsText = coinsText;
    this.usernameText = usernameText;
    this.divider = divider;
  }
}
