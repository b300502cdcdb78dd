/*
 * Declares typed handles for the refunds bottom sheet. These are header and content
 * ConstraintLayouts; title, subtitle, status, date, amount and footnote text views; a CTA button;
 * top, middle and bottom divider views; a key-value LinearLayout; and the rvRefunds RecyclerView.
 * The constructor takes them in a fixed order that differs from the field order and assigns each
 * field once. The subclass must pass its cast views in exactly that order.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RefundsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton cta;

  @NonNull
  public final LinearLayout keyValueLayout;

  @NonNull
  public final CydenoTextView dateText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvRefunds;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final CydenoTextView footnoteText;

  @NonNull
  public final View topDivider;

  /**
   * Six parameters are CydenoTextView and three are plain View, so the compiler cannot catch a
   * swapped pair of the same type. Match the names when editing the argument list.
   */
  public RefundsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, CydenoButton cta, CydenoTextView titleText, View middleDivider,
      View bottomDivider, CydenoTextView subtitleText, LinearLayout keyValueLayout,
      CydenoTextView amountText, CydenoTextView dateText, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, CydenoTextView statusText, CydenoTextView footnoteText,
      RecyclerView rvRefunds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.cta = cta;
    this.titleText = titleText;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.subtitleText = subtitleText;
    this.keyValueLayout = keyValueLayout;
    this.amountText = amountText;
    this.dateText = dateText;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.footnoteText = footnoteText;
    this.rvRefunds = rvRefunds;
  }
}
