/*
 * Declares the typed holder for the super star profile bottom sheet layout, with eleven views set
 * once from constructor arguments. It declares no inflate method or binding logic, so an instance
 * comes from a subclass that supplies the located views.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class SuperStarProfileMoreBottomSheetLayoutBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * Guidelines place other views and draw nothing themselves.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView ivBarGraph;

  @NonNull
  public final CydenoTextView nameText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CydenoTextView actionText;

  @NonNull
  public final View footerView;

  /**
   * Views follow the three base arguments in field order. Three are plain View and four are
   * CydenoTextView, so swapping same-typed arguments would bind the wrong views without a compile
   * error.
   */
  public SuperStarProfileMoreBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, CydenoTextView titleText, Guideline topGuideline,
      Guideline bottomGuideline, View separator, ImageView ivBarGraph, CydenoTextView nameText,
      CydenoTextView subtitleText, RecyclerView recyclerView, CydenoTextView actionText,
      View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.separator = separator;
    this.ivBarGraph = ivBarGraph;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.actionText = actionText;
    this.footerView = footerView;
  }
}
