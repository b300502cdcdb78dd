/*
 * Stores the five views of item_subscription_plan_image_large and inflates that layout through
 * ViewDataBinding.inflateInternal. ItemSubscriptionPlanImageLargeBindingImpl locates the views and
 * passes them to the constructor, which only assigns them.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydeno.bridaVik.R;

/**
 * Holds the views of item_subscription_plan_image_large. largeCardItem comes second here, unlike in
 * the smaller image binding, so the two constructors are not interchangeable.
 */
public abstract class ItemSubscriptionPlanImageLargeBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  /**
   * The subclass fills this from slot 3, the view with id plan_image_large.
   */
  @NonNull
  public final ShapeableImageView largeCardItem;

  @NonNull
  public final Group selectedCheckGroup;

  @NonNull
  public final ImageView selectedItemCheck;

  @NonNull
  public final View selectionBorder;

  /**
   * Arguments are positional: topDivider and selectionBorder are both View, so passing them in
   * swapped order still compiles and stores the wrong view.
   */
  public ItemSubscriptionPlanImageLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topDivider, ShapeableImageView largeCardItem, Group selectedCheckGroup,
      ImageView selectedItemCheck, View selectionBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.largeCardItem = largeCardItem;
    this.selectedCheckGroup = selectedCheckGroup;
    this.selectedItemCheck = selectedItemCheck;
    this.selectionBorder = selectionBorder;
  }

  @NonNull
  public static ItemSubscriptionPlanImageLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPlanImageLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_plan_image_large, root, attachToRoot, component);
  }
}
