/*
 * Holds the eight views of a video item row, among them a thumbnail, a play icon and two text
 * views, and offers the entry points that inflate it. Both inflate overloads reach inflateInternal
 * with the same layout resource, and the three-argument form fills in the default binding
 * component. The constructor only stores the references it receives, in parameter order.
 */
package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.rendavik.R;

public abstract class VideoFlowItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final AppCompatImageView tooltipImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CydenoTextView nameText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView rendavikDp;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  /**
   * Five parameters share a type with another: two are CydenoTextView and three are
   * AppCompatImageView. Arguments passed in the wrong order therefore still compile and bind the
   * wrong views to these fields.
   */
  public VideoFlowItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView titleText, AppCompatImageView tooltipImage, ConstraintLayout contentLayout,
      CydenoTextView nameText, Guideline guideline, AppCompatImageView rendavikDp,
      AppCompatImageView playIcon, AppCompatImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.tooltipImage = tooltipImage;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.guideline = guideline;
    this.rendavikDp = rendavikDp;
    this.playIcon = playIcon;
    this.ivThumbnail = ivThumbnail;
  }

  @NonNull
  public static VideoFlowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFlowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed to this abstract class, so callers reach the views only through the
    // fields declared above.
    return ViewDataBinding.<VideoFlowItemViewBinding>inflateInternal(inflater, R.layout.G, root, attachToRoot, component);
  }
}
