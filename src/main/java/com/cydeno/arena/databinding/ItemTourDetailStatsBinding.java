/*
 * Declares the twenty view references of the tour detail stats item as final, non-null fields:
 * text views, images, dividers, two constraint Groups and a container view.
 * ItemTourDetailStatsBindingImpl finds these views in the inflated layout and passes them to the
 * constructor. The constructor first hands the binding component, root and local field count to
 * ViewDataBinding, then stores each view. Nothing here reads or changes the views; fonts and text
 * are applied in ItemTourDetailStatsBindingImpl.executeBindings.
 */
package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemTourDetailStatsBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView slotsText;

  @NonNull
  public final CydenoTextView roundText;

  @NonNull
  public final CydenoTextView prizeSubtitleText;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final CydenoTextView startsInLabel;

  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final CydenoTextView prizeTitleText;

  @NonNull
  public final CydenoTextView roundLabel;

  @NonNull
  public final CydenoTextView captionText;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView badgeIcon;

  /**
   * A ConstraintLayout Group applies one visibility setting to all the views it references.
   * beforeMatchStart and matchStartedViews are the two Groups in this binding.
   */
  @NonNull
  public final Group beforeMatchStart;

  @NonNull
  public final View cardContainer;

  @NonNull
  public final CydenoTextView tagText;

  @NonNull
  public final CydenoTextView valueText;

  @NonNull
  public final View divider1;

  @NonNull
  public final CydenoTextView startTimeText;

  @NonNull
  public final Group matchStartedViews;

  /**
   * The parameter order differs from the field order, and subclasses pass views by position. Most
   * parameters are CydenoTextView, so swapping two of them still compiles and casts but binds the
   * wrong view.
   */
  public ItemTourDetailStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameImage, Group beforeMatchStart, View divider1, View divider2, View divider3,
      ImageView backgroundImage, Group matchStartedViews, CydenoTextView prizeTitleText,
      CydenoTextView subtitleText, CydenoTextView valueText, CydenoTextView startsInLabel,
      CydenoTextView roundLabel, CydenoTextView prizeSubtitleText, CydenoTextView startTimeText,
      CydenoTextView captionText, CydenoTextView roundText, CydenoTextView slotsText,
      View cardContainer, ImageView badgeIcon, CydenoTextView tagText) {
    // Java requires ViewDataBinding's constructor to run before any field is assigned. The Impl
    // passes 0 as _localFieldCount, so no local fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow parameter order, not declaration order. A new view must be added to both
    // the parameter list and the Impl's argument list at the same position.
    this.gameImage = gameImage;
    this.beforeMatchStart = beforeMatchStart;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.backgroundImage = backgroundImage;
    this.matchStartedViews = matchStartedViews;
    this.prizeTitleText = prizeTitleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.startsInLabel = startsInLabel;
    this.roundLabel = roundLabel;
    this.prizeSubtitleText = prizeSubtitleText;
    this.startTimeText = startTimeText;
    this.captionText = captionText;
    this.roundText = roundText;
    this.slotsText = slotsText;
    this.cardContainer = cardContainer;
    this.badgeIcon = badgeIcon;
    this.tagText = tagText;
  }
}
