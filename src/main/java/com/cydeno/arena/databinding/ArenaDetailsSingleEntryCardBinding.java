package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of the single entry card as final, non-null fields. amountText is a GradientTextView so
 * that a colour gradient can be applied to it.
 */
public abstract class ArenaDetailsSingleEntryCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rankIcon;
  @NonNull
  public final View divider;
  @NonNull
  public final AppCompatImageView stripBackground;
  @NonNull
  public final CydenoTextView peopleCount;
  @NonNull
  public final CydenoTextView prizeText;
  @NonNull
  public final GradientTextView amountText;
  @NonNull
  public final CydenoTextView label;
  @NonNull
  public final View bottomDivider;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing inside the card is observed.
   */
  public ArenaDetailsSingleEntryCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView rankIcon, View divider,
      AppCompatImageView stripBackground, CydenoTextView peopleCount, CydenoTextView prizeText,
      GradientTextView amountText, CydenoTextView label, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankIcon = rankIcon;
    this.divider = divider;
    this.stripBackground = stripBackground;
    this.peopleCount = peopleCount;
    this.prizeText = prizeText;
    this.amountText = amountText;
    this.label = label;
    this.bottomDivider = bottomDivider;
  }
}
