/*
 * Stores the single entry card's views for a subclass that finds them and passes them in. The
 * constructor forwards the root and the observed-field count to ViewDataBinding, then keeps each
 * view.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of the single entry card as final, non-null fields. tvTotalWinnings is a GradientTextView so
 * that a colour gradient can be applied to it.
 */
public abstract class ArenaDetailsSingleEntryCardBinding extends ViewDataBinding {
  /**
   * The subclass binds this to the layout's rank_icon id.
   */
  @NonNull
  public final AppCompatImageView gameImage;
  @NonNull
  public final View vParticipantsInfoBg;
  @NonNull
  public final AppCompatImageView totalWinningsBgStrip;
  @NonNull
  public final CydenoTextView statText;
  @NonNull
  public final CydenoTextView primaryText;
  @NonNull
  public final GradientTextView tvTotalWinnings;
  @NonNull
  public final CydenoTextView secondaryText;
  @NonNull
  public final View totalWinningsBg;

  /**
   * Parameter order is fixed because the subclass passes views by position from its nine-slot
   * array. The subclass passes 0 for _localFieldCount, since it observes nothing.
   */
  public ArenaDetailsSingleEntryCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView gameImage, View vParticipantsInfoBg,
      AppCompatImageView totalWinningsBgStrip, CydenoTextView statText, CydenoTextView primaryText,
      GradientTextView tvTotalWinnings, CydenoTextView secondaryText, View totalWinningsBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImage = gameImage;
    this.vParticipantsInfoBg = vParticipantsInfoBg;
    this.totalWinningsBgStrip = totalWinningsBgStrip;
    this.statText = statText;
    this.primaryText = primaryText;
    this.tvTotalWinnings = tvTotalWinnings;
    this.secondaryText = secondaryText;
    this.totalWinningsBg = totalWinningsBg;
  }
}
