/*
 * Abstract view holder for the no-supported-payment-mode layout. It holds a primary text, an icon
 * and a secondary text. The root view has no field here and is supplied only through the
 * constructor's root argument.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutNoSupportedPayModeBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView primaryText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CydenoTextView secondaryText;

  public LayoutNoSupportedPayModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView primaryText, ImageView iconImage,
      CydenoTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.iconImage = iconImage;
    this.secondaryText = secondaryText;
  }
}
