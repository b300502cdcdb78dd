package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the views of the timer detail layout. Unlike VideoCardBinding, it declares no inflate
 * helpers.
 */
public abstract class ViewTimerDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Each Group applies its visibility to all the views it references. Toggling a group overrides
   * visibility set directly on one of those views.
   */
  @NonNull
  public final Group timerGroup;

  @NonNull
  public final Group detailGroup;

  @NonNull
  public final Group actionGroup;

  @NonNull
  public final Group expiredGroup;

  @NonNull
  public final Group pendingGroup;

  @NonNull
  public final Group activeGroup;

  @NonNull
  public final Group footerGroup;

  /**
   * The barrier takes its position from the edges of its referenced views, so hiding or resizing
   * them moves it.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final StrikeTextView strikePrice;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView timerText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView priceText;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final CydenoTextView durationText;

  @NonNull
  public final CydenoTextView bonusText;

  @NonNull
  public final CydenoTextView hintText;

  @NonNull
  public final CydenoTextView infoText;

  @NonNull
  public final View divider;

  @NonNull
  public final CydenoButton primaryButton;

  @NonNull
  public final CydenoButton secondaryButton;

  @NonNull
  public final CydenoButton tertiaryButton;

  @NonNull
  public final CydenoButton closeButton;

  /**
   * Twenty-five views are passed by position, and many share a type: seven Group, nine
   * CydenoTextView and four CydenoButton. An argument out of order still compiles but binds the
   * wrong view.
   */
  public ViewTimerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, Group timerGroup,
      Group detailGroup, Group actionGroup, Group expiredGroup, Group pendingGroup,
      Group activeGroup, Group footerGroup, Barrier labelBarrier, StrikeTextView strikePrice,
      CydenoTextView titleText, CydenoTextView timerText, CydenoTextView subtitleText,
      CydenoTextView priceText, CydenoTextView statusText, CydenoTextView durationText,
      CydenoTextView bonusText, CydenoTextView hintText, CydenoTextView infoText, View divider,
      CydenoButton primaryButton, CydenoButton secondaryButton, CydenoButton tertiaryButton,
      CydenoButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.timerGroup = timerGroup;
    this.detailGroup = detailGroup;
    this.actionGroup = actionGroup;
    this.expiredGroup = expiredGroup;
    this.pendingGroup = pendingGroup;
    this.activeGroup = activeGroup;
    this.footerGroup = footerGroup;
    this.labelBarrier = labelBarrier;
    this.strikePrice = strikePrice;
    this.titleText = titleText;
    this.timerText = timerText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.durationText = durationText;
    this.bonusText = bonusText;
    this.hintText = hintText;
    this.infoText = infoText;
    this.divider = divider;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.closeButton = closeButton;
  }
}
