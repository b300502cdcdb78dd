package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds seventeen views of the top bar, all final and non-null. BuddyTopBarViewBindingImpl passes
 * them in this parameter order, so the two must stay in step.
 */
public abstract class BuddyTopBarViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final Group groupHeader;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Group groupFooter;

  @NonNull
  public final CydenoTextView tvTopBar;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView timerText;

  @NonNull
  public final CydenoTextView scoreText;

  @NonNull
  public final CydenoTextView levelText;

  @NonNull
  public final CydenoTextView nameText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View spacerLeft;

  @NonNull
  public final View spacerRight;

  public BuddyTopBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, Group groupHeader, ImageView avatarIcon, ImageView ivMic,
      ImageView menuIcon, ImageView closeIcon, Group groupFooter, CydenoTextView tvTopBar,
      CydenoTextView subtitleText, CydenoTextView timerText, CydenoTextView scoreText,
      CydenoTextView levelText, CydenoTextView nameText, View dividerTop, View dividerBottom,
      View spacerLeft, View spacerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.groupHeader = groupHeader;
    this.avatarIcon = avatarIcon;
    this.ivMic = ivMic;
    this.menuIcon = menuIcon;
    this.closeIcon = closeIcon;
    this.groupFooter = groupFooter;
    this.tvTopBar = tvTopBar;
    this.subtitleText = subtitleText;
    this.timerText = timerText;
    this.scoreText = scoreText;
    this.levelText = levelText;
    this.nameText = nameText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.spacerLeft = spacerLeft;
    this.spacerRight = spacerRight;
  }
}
