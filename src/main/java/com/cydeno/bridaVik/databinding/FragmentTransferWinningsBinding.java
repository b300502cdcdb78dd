/*
 * Abstract holder for the views of a winnings-transfer form: an amount EditText, a submit button,
 * a back button, two icons, a content group and layout, many text labels and several divider and
 * separator views. Its constructor passes the root and the local field count to ViewDataBinding,
 * then stores each reference in a final field annotated non-null. The subclass in this document
 * sets text and fonts on these views.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentTransferWinningsBinding extends ViewDataBinding {
  /**
   * The subclass gives this input field a bold font but sets no text on it.
   */
  @NonNull
  public final EditText editAmount;

  @NonNull
  public final View divider;

  /**
   * Reached by id only; nothing in the shown binding code styles or fills it.
   */
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final ImageView headerIcon;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the views it references
   * all at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final CydenoTextView titleLabel;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final CydenoTextView amountLabel;

  @NonNull
  public final CydenoTextView balanceLabel;

  @NonNull
  public final View separatorMiddle;

  @NonNull
  public final CydenoTextView subtitleLabel;

  @NonNull
  public final CydenoTextView noteLabel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CydenoTextView footerLabel;

  @NonNull
  public final View separatorBottom;

  /**
   * The only view that receives an image in the subclass, loaded from a path string.
   */
  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final CydenoTextView hintLabel;

  @NonNull
  public final CydenoTextView limitLabel;

  @NonNull
  public final View separatorLower;

  /**
   * The subclass sets this button's label from a string resource but gives it no font call.
   */
  @NonNull
  public final CydenoButton submitButton;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final CydenoTextView feeLabel;

  @NonNull
  public final CydenoTextView totalLabel;

  @NonNull
  public final CydenoTextView actionLabel;

  /**
   * There are 24 view arguments after the local field count, and their order differs from the
   * field order. A subclass must pass them in exactly this order.
   */
  public FragmentTransferWinningsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editAmount, View divider, BackButton backButton,
      ImageView headerIcon, Group contentGroup, CydenoTextView titleLabel, View separatorTop,
      CydenoTextView amountLabel, CydenoTextView balanceLabel, View separatorMiddle,
      CydenoTextView subtitleLabel, CydenoTextView noteLabel, ConstraintLayout contentLayout,
      CydenoTextView footerLabel, View separatorBottom, ImageView infoIcon, CydenoTextView hintLabel,
      CydenoTextView limitLabel, View separatorLower, CydenoButton submitButton, View dividerEnd,
      CydenoTextView feeLabel, CydenoTextView totalLabel, CydenoTextView actionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAmount = editAmount;
    this.divider = divider;
    this.backButton = backButton;
    this.headerIcon = headerIcon;
    this.contentGroup = contentGroup;
    this.titleLabel = titleLabel;
    this.separatorTop = separatorTop;
    this.amountLabel = amountLabel;
    this.balanceLabel = balanceLabel;
    this.separatorMiddle = separatorMiddle;
    this.subtitleLabel = subtitleLabel;
    this.noteLabel = noteLabel;
    this.contentLayout = contentLayout;
    this.footerLabel = footerLabel;
    this.separatorBottom = separatorBottom;
    this.infoIcon = infoIcon;
    this.hintLabel = hintLabel;
    this.limitLabel = limitLabel;
    this.separatorLower = separatorLower;
    this.submitButton = submitButton;
    this.dividerEnd = dividerEnd;
    this.feeLabel = feeLabel;
    this.totalLabel = totalLabel;
    this.actionLabel = actionLabel;
  }
}
