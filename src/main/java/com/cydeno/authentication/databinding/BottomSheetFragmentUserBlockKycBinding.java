/*
 * Holds the views of the bottom sheet (an icon, four text views, a Space and the root layout) in
 * public final fields that the constructor fills once for a subclass. No binding logic lives here;
 * updating views is left to ViewDataBinding subclasses.
 */
package com.cydeno.authentication.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the bottom sheet views; spacerView is a Space. The constructor order differs from the
 * field order, and four parameters are CydenoTextView, so a swap still compiles.
 */
public abstract class BottomSheetFragmentUserBlockKycBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView actionText;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final CydenoTextView tvCompleteKyc;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Space spacerView;

  @NonNull
  public final CydenoTextView tvCancel;

  public BottomSheetFragmentUserBlockKycBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, ConstraintLayout rootLayout,
      Space spacerView, CydenoTextView tvCancel, CydenoTextView tvCompleteKyc,
      CydenoTextView actionText, CydenoTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.spacerView = spacerView;
    this.tvCancel = tvCancel;
    this.tvCompleteKyc = tvCompleteKyc;
    this.actionText = actionText;
    this.footerText = footerText;
  }
}
