/*
 * Holds twenty-one view references for a contest scoreboard card, including the team groups and
 * icons, the rank, points, wins, losses, draws and total texts, and the dividers and separators.
 * The constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores each view in a public final field.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Instances come only through a subclass constructor, because the class is abstract and declares
 * no inflate method.
 */
public abstract class LayoutContestScoreboardBinding extends ViewDataBinding {
  @NonNull
  public final Group grpTeamASingle;

  @NonNull
  public final Group grpTeamBSingle;

  @NonNull
  public final ImageView ivCardView;

  @NonNull
  public final ImageView ivTeamAIcon;

  @NonNull
  public final ImageView ivTeamBIcon;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final CydenoTextView tvCardFooterInfo;

  @NonNull
  public final CydenoTextView rankText;

  @NonNull
  public final CydenoTextView pointsText;

  @NonNull
  public final CydenoTextView winsText;

  @NonNull
  public final CydenoTextView lossesText;

  @NonNull
  public final CydenoTextView drawsText;

  @NonNull
  public final CydenoTextView totalText;

  @NonNull
  public final View tvCardFooterInfoBg;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final View secondSeparator;

  /**
   * The 21 view parameters follow the field order. Two arguments of the same type passed in
   * swapped positions would compile and silently bind the wrong view, for example winsText and
   * lossesText.
   */
  public LayoutContestScoreboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group grpTeamASingle, Group grpTeamBSingle, ImageView ivCardView,
      ImageView ivTeamAIcon, ImageView ivTeamBIcon, LinearLayout leftLayout, LinearLayout rightLayout,
      CydenoTextView titleText, View divider, CydenoTextView tvCardFooterInfo, CydenoTextView rankText,
      CydenoTextView pointsText, CydenoTextView winsText, CydenoTextView lossesText,
      CydenoTextView drawsText, CydenoTextView totalText, View tvCardFooterInfoBg, View middleDivider,
      View bottomDivider, View firstSeparator, View secondSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpTeamASingle = grpTeamASingle;
    this.grpTeamBSingle = grpTeamBSingle;
    this.ivCardView = ivCardView;
    this.ivTeamAIcon = ivTeamAIcon;
    this.ivTeamBIcon = ivTeamBIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.tvCardFooterInfo = tvCardFooterInfo;
    this.rankText = rankText;
    this.pointsText = pointsText;
    this.winsText = winsText;
    this.lossesText = lossesText;
    this.drawsText = drawsText;
    this.totalText = totalText;
    this.tvCardFooterInfoBg = tvCardFooterInfoBg;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.firstSeparator = firstSeparator;
    this.secondSeparator = secondSeparator;
  }
}
