/*
 * Holds the views of one refunds bottom-sheet row and inflates it from R.layout.L1. The row is a
 * ConstraintLayout with a guideline, an icon, and title, description and trailing text views. The
 * three-argument inflate passes the default binding component to the deprecated four-argument
 * overload. That overload hands the layout id, parent and attach flag to
 * ViewDataBinding.inflateInternal. With attachToRoot true the row is added to the parent; with
 * false the parent only supplies layout params.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class RefundsBottomSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView description;

  @NonNull
  public final CydenoTextView trailingText;

  /**
   * The parameter order (titleText, rootLayout, description, ivIcon, trailingText, guideline)
   * differs from the field order, and the subclass's casts follow the parameters.
   */
  public RefundsBottomSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView titleText, ConstraintLayout rootLayout, CydenoTextView description,
      ImageView ivIcon, CydenoTextView trailingText, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.description = description;
    this.ivIcon = ivIcon;
    this.trailingText = trailingText;
    this.guideline = guideline;
  }

  @NonNull
  public static RefundsBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefundsBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefundsBottomSheetItemBinding>inflateInternal(inflater, R.layout.L1, root, attachToRoot, component);
  }
}
