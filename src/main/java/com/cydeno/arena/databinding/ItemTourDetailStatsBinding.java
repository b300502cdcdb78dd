package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds a non-null, final reference to each view of the tour detail stats item. Each one is
 * assigned once in the constructor and never replaced afterwards.
 */
public abstract class ItemTourDetailStatsBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView slotsText;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final CydenoTextView valueTwo;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final CydenoTextView labelOne;

  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView conversionText;

  @NonNull
  public final CydenoTextView captionText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View separatorView;

  @NonNull
  public final CydenoTextView footnoteText;

  @NonNull
  public final CydenoTextView valueText;

  @NonNull
  public final View divider1;

  @NonNull
  public final CydenoTextView valueThree;

  @NonNull
  public final Group detailGroup;

  /**
   * The parameter order differs from the field order, and subclasses pass views by position. Most
   * parameters are CydenoTextView, so swapping two of them still compiles and casts but binds the
   * wrong view.
   */
  public ItemTourDetailStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameImage, Group contentGroup, View divider1, View divider2, View divider3,
      ImageView arrowIcon, Group detailGroup, CydenoTextView titleText,
      CydenoTextView subtitleText, CydenoTextView valueText, CydenoTextView labelOne,
      CydenoTextView conversionText, CydenoTextView valueTwo, CydenoTextView valueThree,
      CydenoTextView captionText, CydenoTextView statusText, CydenoTextView slotsText,
      View separatorView, ImageView badgeIcon, CydenoTextView footnoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImage = gameImage;
    this.contentGroup = contentGroup;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.arrowIcon = arrowIcon;
    this.detailGroup = detailGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelOne = labelOne;
    this.conversionText = conversionText;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.captionText = captionText;
    this.statusText = statusText;
    this.slotsText = slotsText;
    this.separatorView = separatorView;
    this.badgeIcon = badgeIcon;
    this.footnoteText = footnoteText;
  }
}
