/*
 * Declares the typed holder for the profile bottom sheet item layout; a subclass supplies all
 * eight views to the constructor, which stores them unchanged. The static inflate pair gives
 * callers an instance. The three-argument form fetches DataBindingUtil's default component and
 * calls the four-argument form, which inflates R.layout.ss_profile_more_bottom_sheet_item through
 * inflateInternal.
 */
package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

/**
 * Binding for the R.layout.ss_profile_more_bottom_sheet_item item. It has a gradient title, two texts, two guidelines and two
 * line views, all final.
 */
public abstract class SsProfileMoreBottomSheetItemBinding extends ViewDataBinding {

  @NonNull
  public final GradientTextView titleText;

  @NonNull
  public final View bgViewItem;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerLine;

  /**
   * Guideline views only position other views in a ConstraintLayout and draw nothing.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final CydenoTextView primaryText;

  @NonNull
  public final CydenoTextView secondaryText;

  /**
   * Eight views follow the three base arguments in field order. Several share a type, such as the
   * two guidelines and the two text views, so misordered arguments still compile.
   */
  public SsProfileMoreBottomSheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientTextView titleText, View bgViewItem,
      ConstraintLayout rootLayout, View dividerLine, Guideline topGuideline,
      Guideline bottomGuideline, CydenoTextView primaryText, CydenoTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bgViewItem = bgViewItem;
    this.rootLayout = rootLayout;
    this.dividerLine = dividerLine;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * The inflated view is also the binding's root, which the concrete class records through
   * setRootTag.
   */
  @NonNull
  public static SsProfileMoreBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Callers wanting their own component must use this deprecated overload.
   */
  @Deprecated
  @NonNull
  public static SsProfileMoreBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only while R.layout.ss_profile_more_bottom_sheet_item maps to this binding type.
    return (SsProfileMoreBottomSheetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ss_profile_more_bottom_sheet_item, parent, attachToParent, component);
  }
}
