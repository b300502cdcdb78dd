/*
 * Abstract view holder for the low-success-rate alert layout. It keeps direct references to the
 * layout's icon, root container and two text views, so callers reach them without findViewById
 * lookups. A subclass passes in views it has already resolved through the constructor. No inflate
 * helpers are declared here, so instances come from a subclass or from a binding that includes
 * this layout.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutLowSuccessRateAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ConstraintLayout rootAlertContainer;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView tvAlertTitle;

  public LayoutLowSuccessRateAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlert, ConstraintLayout rootAlertContainer, CydenoTextView titleText,
      CydenoTextView tvAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlert = ivAlert;
    this.rootAlertContainer = rootAlertContainer;
    this.titleText = titleText;
    this.tvAlertTitle = tvAlertTitle;
  }
}
