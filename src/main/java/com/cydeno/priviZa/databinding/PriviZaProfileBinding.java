package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the profile layout's views. Only descriptionText and statusText receive bound values.
 */
public abstract class PriviZaProfileBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final AppCompatImageView avatarIcon;

  @NonNull
  public final CydenoTextView badgeText;

  @NonNull
  public final View dividerView;

  /** The same view as backButton, read under a second name. */
  @NonNull
  public final BackButton backBtn;

  /** The same view as avatarIcon, read under a second name. */
  @NonNull
  public final AppCompatImageView profileImage;

  /** The same view as iconImage, read under a second name. */
  @NonNull
  public final AppCompatImageView bgImage;

  /**
   * The implementing class passes arguments in exactly this order. Most parameters are
   * CydenoTextView, so a reordering would compile but bind the wrong views.
   */
  public PriviZaProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, Group contentGroup, CydenoTextView titleText,
      CydenoTextView descriptionText, CydenoTextView subtitleText, AppCompatImageView iconImage,
      CydenoTextView statusText, CydenoTextView footerText, AppCompatImageView avatarIcon,
      CydenoTextView badgeText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentGroup = contentGroup;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.statusText = statusText;
    this.footerText = footerText;
    this.avatarIcon = avatarIcon;
    this.badgeText = badgeText;
    this.dividerView = dividerView;
    this.backBtn = backButton;
    this.profileImage = avatarIcon;
    this.bgImage = iconImage;
  }
}
