/*
 * Declares the binding for an add-cash button layout. It exposes the ConstraintLayout, icon, label
 * and divider as final fields. The inflate methods inflate R.layout.U1 through the data binding
 * library, which builds the concrete subclass and passes the views to the constructor.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class ViewAddCashButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout paymentButton;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final CydenoTextView label;

  @NonNull
  public final View divider;

  /**
   * Takes the four views in the order received. The subclass must pass them in this same order.
   */
  public ViewAddCashButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout paymentButton, ImageView paymentIcon, CydenoTextView label, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentButton = paymentButton;
    this.paymentIcon = paymentIcon;
    this.label = label;
    this.divider = divider;
  }

  @NonNull
  public static ViewAddCashButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddCashButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding cast to this type. When attachToRoot is true,
    // the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.U1, root, attachToRoot, component);
  }
}
