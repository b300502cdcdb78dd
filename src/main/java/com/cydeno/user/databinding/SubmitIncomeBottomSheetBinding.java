/*
 * Declares the typed holder for the income submission bottom sheet, storing eighteen views that a
 * subclass passes to the constructor. It has no inflate method and no logic. Each field is final,
 * so everything is assigned once and never reassigned.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class SubmitIncomeBottomSheetBinding extends ViewDataBinding {

  /**
   * The implementation gives this the root slot, which is also the view passed as _root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A ConstraintLayout Group: setting its visibility applies it to each view the group references.
   */
  @NonNull
  public final Group grpPending;

  @NonNull
  public final Group grpNotPending;

  @NonNull
  public final ImageView ivPendingIcon;

  @NonNull
  public final ImageView ivPending;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final ImageView vBackArrow;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final CydenoButton wbPending;

  /**
   * Eighteen views follow the three base arguments in field order. Many share a type, such as five
   * CydenoTextView and five divider View arguments, so a misordered call still compiles.
   */
  public SubmitIncomeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout contentFrame,
      Group grpPending, Group grpNotPending, ImageView ivPendingIcon, ImageView ivPending,
      CydenoTextView titleText, CydenoTextView subtitleText, CydenoTextView amountText,
      CydenoTextView labelText, CydenoTextView footerText, ImageView vBackArrow,
      View firstDivider, View secondDivider, View thirdDivider, View fourthDivider,
      View fifthDivider, CydenoButton wbPending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.grpPending = grpPending;
    this.grpNotPending = grpNotPending;
    this.ivPendingIcon = ivPendingIcon;
    this.ivPending = ivPending;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.labelText = labelText;
    this.footerText = footerText;
    this.vBackArrow = vBackArrow;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.wbPending = wbPending;
  }
}
