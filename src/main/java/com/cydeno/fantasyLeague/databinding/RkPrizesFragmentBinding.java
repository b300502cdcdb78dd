package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout, in the order the Impl passes them.
 */
public abstract class RkPrizesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView countText;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView amountText;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView arrowImage;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView headerText;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView emptyText;

  @NonNull
  public final androidx.constraintlayout.widget.Group partialMatchToolTipGroup;

  @NonNull
  public final android.widget.ImageView badgeImage;

  @NonNull
  public final android.view.View dividerBottom;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView footerText;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;

  @NonNull
  public final android.view.View leftDivider;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView title;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView labelText;

  @NonNull
  public final androidx.constraintlayout.widget.Group perfectMatchToolTipGroup;

  @NonNull
  public final android.widget.ImageView leftImage;

  @NonNull
  public final android.view.View partialMatchView;

  @NonNull
  public final androidx.constraintlayout.widget.Group prizeDistributionGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView prizesRecyclerView;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.view.View perfectMatchView;

  @NonNull
  public final android.view.View bottomSpacer;

  @NonNull
  public final android.widget.ImageView logoImage;

  @NonNull
  public final android.widget.ImageView rightImage;

  @NonNull
  public final android.view.View rightDivider;

  @NonNull
  public final android.view.View topSpacer;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView valueText;

  @NonNull
  public final com.velvonix.tictokgame.videoNudge.VideoNudgeIconView videoNudge;

  protected RkPrizesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.cydeno.uitoolkit.ui.CydenoTextView countText
      , com.cydeno.uitoolkit.ui.CydenoTextView amountText
      , android.view.View divider
      , android.widget.ImageView arrowImage
      , com.cydeno.uitoolkit.ui.CydenoTextView headerText
      , com.cydeno.uitoolkit.ui.CydenoTextView emptyText
      , androidx.constraintlayout.widget.Group partialMatchToolTipGroup
      , android.widget.ImageView badgeImage
      , android.view.View dividerBottom
      , com.cydeno.uitoolkit.ui.CydenoTextView footerText
      , com.cydeno.uitoolkit.ui.CydenoTextView subtitleText
      , android.view.View leftDivider
      , android.widget.ImageView iconImage
      , com.cydeno.uitoolkit.ui.CydenoTextView title
      , com.cydeno.uitoolkit.ui.CydenoTextView labelText
      , androidx.constraintlayout.widget.Group perfectMatchToolTipGroup
      , android.widget.ImageView leftImage
      , android.view.View partialMatchView
      , androidx.constraintlayout.widget.Group prizeDistributionGroup
      , androidx.recyclerview.widget.RecyclerView prizesRecyclerView
      , com.cydeno.uitoolkit.ui.CydenoTextView titleText
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , android.view.View perfectMatchView
      , android.view.View bottomSpacer
      , android.widget.ImageView logoImage
      , android.widget.ImageView rightImage
      , android.view.View rightDivider
      , android.view.View topSpacer
      , com.cydeno.uitoolkit.ui.CydenoTextView valueText
      , com.velvonix.tictokgame.videoNudge.VideoNudgeIconView videoNudge
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.amountText = amountText;
    this.divider = divider;
    this.arrowImage = arrowImage;
    this.headerText = headerText;
    this.emptyText = emptyText;
    this.partialMatchToolTipGroup = partialMatchToolTipGroup;
    this.badgeImage = badgeImage;
    this.dividerBottom = dividerBottom;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.leftDivider = leftDivider;
    this.iconImage = iconImage;
    this.title = title;
    this.labelText = labelText;
    this.perfectMatchToolTipGroup = perfectMatchToolTipGroup;
    this.leftImage = leftImage;
    this.partialMatchView = partialMatchView;
    this.prizeDistributionGroup = prizeDistributionGroup;
    this.prizesRecyclerView = prizesRecyclerView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.perfectMatchView = perfectMatchView;
    this.bottomSpacer = bottomSpacer;
    this.logoImage = logoImage;
    this.rightImage = rightImage;
    this.rightDivider = rightDivider;
    this.topSpacer = topSpacer;
    this.valueText = valueText;
    this.videoNudge = videoNudge;
  }
}
