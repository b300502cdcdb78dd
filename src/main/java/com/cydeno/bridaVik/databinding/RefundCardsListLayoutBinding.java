package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RefundCardsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  /**
   * The parameter order (title, first, second) differs from the field order; both layouts share a
   * type, so swapping them compiles and swaps the fields.
   */
  public RefundCardsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView titleText, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.titleText = titleText;
    this.secondLayout = secondLayout;
  }
}
