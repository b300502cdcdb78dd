package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the views of the live bottom section. All eight are final and set only in the constructor.
 */
public abstract class RkLiveBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView actionText;

  @NonNull
  public final View divider;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final GradientTextView gradientText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CydenoTextView badgeText;

  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final CydenoTextView subtitleText;

  /**
   * Parameter order differs from field order. Callers pass views by position, so reordering either
   * list changes which view each field holds.
   */
  public RkLiveBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView actionText, ImageView iconView, CydenoTextView badgeText,
      CydenoTextView headerText, CydenoTextView subtitleText, View divider,
      GradientTextView gradientText, CydenoTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.iconView = iconView;
    this.badgeText = badgeText;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.gradientText = gradientText;
    this.footerText = footerText;
  }
}
