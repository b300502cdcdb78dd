/*
 * Holds final references to the views of a top bar variant: image buttons, two constraint groups,
 * several CydenoTextView labels, and plain divider, spacer and background views. The constructor
 * sets them once from arguments supplied by BuddyTopBarViewBindingImpl. Six parameters are
 * CydenoTextView and four are View, so argument order alone ties each view to its field, and a
 * swapped pair of the same type compiles without error.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class BuddyTopBarViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * topBarGroupStandard and endCallGroup are ConstraintLayout Group objects, so changing their
   * visibility applies to the views they reference rather than to children of their own.
   */
  @NonNull
  public final Group topBarGroupStandard;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivProfileEndCall;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final Group endCallGroup;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView tvTopBar;

  @NonNull
  public final CydenoTextView scoreText;

  @NonNull
  public final CydenoTextView levelText;

  @NonNull
  public final CydenoTextView tvCancel;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View spacerLeft;

  @NonNull
  public final View vEndCallBg;

  /**
   * In the only construction path shown, _root is the first element of the root array held by
   * BuddyTopBarViewBindingImpl.
   */
  public BuddyTopBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, Group topBarGroupStandard, ImageView ivLeftIcon, ImageView ivMic,
      ImageView ivProfileEndCall, ImageView ivEndCall, Group endCallGroup, CydenoTextView titleText,
      CydenoTextView subtitleText, CydenoTextView tvTopBar, CydenoTextView scoreText,
      CydenoTextView levelText, CydenoTextView tvCancel, View dividerTop, View dividerBottom,
      View spacerLeft, View vEndCallBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.topBarGroupStandard = topBarGroupStandard;
    this.ivLeftIcon = ivLeftIcon;
    this.ivMic = ivMic;
    this.ivProfileEndCall = ivProfileEndCall;
    this.ivEndCall = ivEndCall;
    this.endCallGroup = endCallGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvTopBar = tvTopBar;
    this.scoreText = scoreText;
    this.levelText = levelText;
    this.tvCancel = tvCancel;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.spacerLeft = spacerLeft;
    this.vEndCallBg = vEndCallBg;
  }
}
