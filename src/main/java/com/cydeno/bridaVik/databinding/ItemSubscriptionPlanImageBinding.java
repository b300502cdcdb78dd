/*
 * Holds the five views of item_subscription_plan_image and inflates that layout through
 * ViewDataBinding.inflateInternal. ItemSubscriptionPlanImageBindingImpl locates the views and
 * passes them to the constructor, which only stores them in parameter order.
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

public abstract class ItemSubscriptionPlanImageBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final Group selectedCheckGroup;

  @NonNull
  public final ImageView selectedItemCheck;

  @NonNull
  public final View selectionBorder;

  /**
   * The subclass fills this from slot 3, the view with id plan_image.
   */
  @NonNull
  public final ShapeableImageView smallCardItem;

  /**
   * topDivider and selectionBorder are both View, so passing them in swapped order still compiles
   * but stores each in the other's field.
   */
  public ItemSubscriptionPlanImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topDivider, Group selectedCheckGroup, ImageView selectedItemCheck,
      View selectionBorder, ShapeableImageView smallCardItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.selectedCheckGroup = selectedCheckGroup;
    this.selectedItemCheck = selectedItemCheck;
    this.selectionBorder = selectionBorder;
    this.smallCardItem = smallCardItem;
  }

  @NonNull
  public static ItemSubscriptionPlanImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent configured through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPlanImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_plan_image, root, attachToRoot, component);
  }
}
