/*
 * Holds six final view references for an included layout: a border View, a timer icon, a Group,
 * two CydenoTextViews for the expiry text and timer, and titleText typed as a plain View.
 * AddCashAmountViewBindingImpl nests this binding as offerExpiryLayout and observes it as field 0.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class AddCashOfferExpiryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View borderView;

  @NonNull
  public final AppCompatImageView timerIcon;

  /**
   * Typed as View, so any text call needs a cast to the real widget type.
   */
  @NonNull
  public final View titleText;

  @NonNull
  public final Group expiryGroup;

  @NonNull
  public final CydenoTextView offerExpiryText;

  @NonNull
  public final CydenoTextView offerExpiryTimer;

  public AddCashOfferExpiryLayoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final View borderView, final CydenoTextView offerExpiryText,
      final CydenoTextView offerExpiryTimer, final Group expiryGroup,
      final AppCompatImageView timerIcon, final View titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderView = borderView;
    this.offerExpiryText = offerExpiryText;
    this.offerExpiryTimer = offerExpiryTimer;
    this.expiryGroup = expiryGroup;
    this.timerIcon = timerIcon;
    this.titleText = titleText;
  }
}
