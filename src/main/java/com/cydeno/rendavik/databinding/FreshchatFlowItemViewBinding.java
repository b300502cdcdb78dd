/*
 * Holds typed references to the seven views of a layout made of a button, a header, a body, two
 * images, a guideline and an inner ConstraintLayout. The two inflate methods build the binding:
 * the three-argument form passes the default component to the deprecated four-argument form, which
 * inflates the layout through ViewDataBinding.inflateInternal.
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

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.rendavik.R;

public abstract class FreshchatFlowItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton chatBtn;

  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final AppCompatImageView rendavikDp;

  /**
   * An inner ConstraintLayout found by id. The binding implementation holds the layout's root view
   * in a separate field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView bodyText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView badgeImage;

  public FreshchatFlowItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoButton chatBtn, CydenoTextView headerText,
      AppCompatImageView rendavikDp, ConstraintLayout rootLayout, CydenoTextView bodyText,
      Guideline guideline, AppCompatImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBtn = chatBtn;
    this.headerText = headerText;
    this.rendavikDp = rendavikDp;
    this.rootLayout = rootLayout;
    this.bodyText = bodyText;
    this.guideline = guideline;
    this.badgeImage = badgeImage;
  }

  @NonNull
  public static FreshchatFlowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshchatFlowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.i and returns the binding for it, typed as this class.
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FreshchatFlowItemViewBinding>inflateInternal(inflater, R.layout.i, root, attachToRoot, component);
  }
}
