/*
 * Holds typed references to the thirteen views of a bottom sheet: a checkbox with its heading,
 * title and description texts, a consent title, a top image, a LinearLayout for updates, a main
 * button, the root ConstraintLayout and four plain Views. The constructor takes the views in an
 * order that differs from the field order and stores each under a shorter name, such as cbCheckBox
 * in checkBox and wbMainButton in mainButton.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class TncUpdateBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final CydenoTextView checkBoxHeading;

  @NonNull
  public final CydenoTextView consentTitle;

  @NonNull
  public final ImageView topBarImage;

  @NonNull
  public final LinearLayout updatesLayout;

  @NonNull
  public final View background;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View disabledView;

  @NonNull
  public final View tncBackground;

  @NonNull
  public final CydenoTextView title;

  @NonNull
  public final CydenoTextView titleDesc;

  @NonNull
  public final CydenoButton mainButton;

  /**
   * Parameter order is what TncUpdateBottomsheetBindingImpl relies on when it passes slots by
   * position. Reordering parameters of the same type, such as the four text views or the four
   * plain Views, would compile and silently swap views between fields.
   */
  public TncUpdateBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckBox, ConstraintLayout clParent, ImageView ivTopBar, LinearLayout llUpdates,
      CydenoTextView tvCheckBoxHeading, CydenoTextView tvConsentTitle, CydenoTextView tvTitle,
      CydenoTextView tvTitleDesc, View vBackground, View vBottomView, View vDisabled, View vTncBg,
      CydenoButton wbMainButton) {
    // The subclass passes 0 here as the count of observable fields for ViewDataBinding to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = cbCheckBox;
    this.parentLayout = clParent;
    this.topBarImage = ivTopBar;
    this.updatesLayout = llUpdates;
    this.checkBoxHeading = tvCheckBoxHeading;
    this.consentTitle = tvConsentTitle;
    this.title = tvTitle;
    this.titleDesc = tvTitleDesc;
    this.background = vBackground;
    this.bottomView = vBottomView;
    this.disabledView = vDisabled;
    this.tncBackground = vTncBg;
    this.mainButton = wbMainButton;
  }
}
