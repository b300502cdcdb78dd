/*
 * Declares the typed view fields for the share-contest layout: fourteen views made up of text
 * views, five plain Views, two ImageViews, two LinearLayouts, a button and the root. The
 * constructor stores each argument in a final field in order, and the class declares no bindable
 * variables.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FantasyShareContestBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * The subclass sets this button's caption from a string resource whenever a pass runs with the
   * flag set.
   */
  @NonNull
  public final CydenoButton shareButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final ImageView crossIcon;

  /**
   * crossIcon and copyCodeLayout are filled from ids, not binding tags, in the subclass.
   */
  @NonNull
  public final LinearLayout copyCodeLayout;

  /**
   * Fourteen views arrive in a fixed order; swapping two arguments of the same type, such as two
   * of the plain View dividers, still compiles but wires the wrong view.
   */
  public FantasyShareContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView titleText, CydenoTextView descriptionText, View topDivider,
      LinearLayout buttonRow, View middleDivider, ImageView shareIcon, View leftDivider,
      View rightDivider, View bottomDivider, CydenoButton shareButton, ConstraintLayout rootLayout,
      CydenoTextView footerText, ImageView crossIcon, LinearLayout copyCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.topDivider = topDivider;
    this.buttonRow = buttonRow;
    this.middleDivider = middleDivider;
    this.shareIcon = shareIcon;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.bottomDivider = bottomDivider;
    this.shareButton = shareButton;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
    this.crossIcon = crossIcon;
    this.copyCodeLayout = copyCodeLayout;
  }
}
