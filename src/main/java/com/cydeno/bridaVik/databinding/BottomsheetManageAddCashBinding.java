/*
 * Declares typed final references to a bottom sheet's views: a background view, a dim overlay, the
 * sheet's ConstraintLayout, a content FrameLayout, a footer divider and a title text. It has no
 * inflate helpers, variables or abstract methods, and a subclass passes the views in through the
 * constructor.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetManageAddCashBinding extends ViewDataBinding {

  @NonNull
  public final View backgroundView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final View dimOverlay;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sheetLayout;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

  /**
   * Arguments are stored as passed, in an order that differs from the field declarations, so
   * callers must follow the parameter list.
   */
  public BottomsheetManageAddCashBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.view.View backgroundView, android.view.View dimOverlay,
      androidx.constraintlayout.widget.ConstraintLayout sheetLayout,
      android.widget.FrameLayout contentContainer, android.view.View footerDivider,
      com.cydeno.uitoolkit.ui.CydenoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.contentContainer = contentContainer;
    this.dimOverlay = dimOverlay;
    this.footerDivider = footerDivider;
    this.sheetLayout = sheetLayout;
    this.titleText = titleText;
  }

}
