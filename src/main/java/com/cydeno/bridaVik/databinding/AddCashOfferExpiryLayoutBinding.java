package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Binding for the included offer-expiry layout. AddCashAmountViewBindingImpl holds it as a
 * contained binding and watches it through local field 0.
 */
public abstract class AddCashOfferExpiryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppCompatImageView clockIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Group expiryGroup;

  @NonNull
  public final CydenoTextView expiryText;

  @NonNull
  public final CydenoTextView expiryValueText;

  /**
   * expiryGroup is a ConstraintLayout Group, so its visibility applies to every view it
   * references.
   */
  public AddCashOfferExpiryLayoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final View backgroundView, final CydenoTextView expiryText,
      final CydenoTextView expiryValueText, final Group expiryGroup,
      final AppCompatImageView clockIcon, final View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.expiryText = expiryText;
    this.expiryValueText = expiryValueText;
    this.expiryGroup = expiryGroup;
    this.clockIcon = clockIcon;
    this.dividerView = dividerView;
  }
}
