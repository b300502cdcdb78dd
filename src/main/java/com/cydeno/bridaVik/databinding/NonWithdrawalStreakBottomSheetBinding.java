/*
 * Holds typed references to a bottom sheet's views: a title, a scroll area, two dividers and an
 * action button inside a button container. The constructor only stores them, and its parameters
 * begin with divider, cta and secondDivider instead of following the field order, so the subclass
 * must pass views in that sequence.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class NonWithdrawalStreakBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton cta;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final View divider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final CydenoTextView titleText;

  public NonWithdrawalStreakBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, CydenoButton cta, View secondDivider,
      CydenoTextView titleText, LinearLayoutCompat buttonContainer, ScrollView contentScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = cta;
    this.buttonContainer = buttonContainer;
    this.contentScroll = contentScroll;
    this.divider = divider;
    this.secondDivider = secondDivider;
    this.titleText = titleText;
  }
}
