/*
 * Holds typed references to nine views of one layout: two plain Views, two AppCompatImageViews, an
 * ImageButton, a ConstraintLayout, a CydenoTextView, a GradientTextView and a CydenoButton. A
 * subclass locates the views, and the constructor passes the binding component, root and field
 * count to ViewDataBinding before storing each view in a final field.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutSpinnerAdditionRewardBinding extends ViewDataBinding {
  @NonNull
  public final View endLine;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final ImageButton ivCross;

  @NonNull
  public final AppCompatImageView ivSunrayImageBg;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final View startLine;

  @NonNull
  public final CydenoTextView tvDesc;

  @NonNull
  public final GradientTextView tvTitle;

  @NonNull
  public final CydenoButton viewCollectionButton;

  /**
   * Views arrive in the alphabetical order of the fields. Two parameters are plain View and two
   * are AppCompatImageView, so swapping them would still compile but would bind the wrong view.
   */
  public LayoutSpinnerAdditionRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View endLine, AppCompatImageView ivCard, ImageButton ivCross,
      AppCompatImageView ivSunrayImageBg, ConstraintLayout parentContainer, View startLine,
      CydenoTextView tvDesc, GradientTextView tvTitle, CydenoButton viewCollectionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endLine = endLine;
    this.ivCard = ivCard;
    this.ivCross = ivCross;
    this.ivSunrayImageBg = ivSunrayImageBg;
    this.parentContainer = parentContainer;
    this.startLine = startLine;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewCollectionButton = viewCollectionButton;
  }
}
