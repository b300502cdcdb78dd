/*
 * Holds the views of the join-contest screen: images, a code entry field, three text labels, a
 * join button and a divider. The constructor only stores each view; the subclass supplies them
 * from its bindings array and sets their text and images.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class JoinContestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText contestCode;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ImageView stadiumImage;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final CydenoButton joinContestCydenoButton;

  /**
   * A plain View found by id, with no bound properties.
   */
  @NonNull
  public final View divider;

  public JoinContestFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, EditText contestCode, CydenoTextView titleText,
      ImageView stadiumImage, ImageView actionIcon, CydenoTextView subtitleText,
      CydenoTextView labelText, CydenoButton joinContestCydenoButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contestCode = contestCode;
    this.titleText = titleText;
    this.stadiumImage = stadiumImage;
    this.actionIcon = actionIcon;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.joinContestCydenoButton = joinContestCydenoButton;
    this.divider = divider;
  }
}
