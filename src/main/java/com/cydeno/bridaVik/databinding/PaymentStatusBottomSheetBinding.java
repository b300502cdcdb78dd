/*
 * Holds the views of a payment status bottom sheet in final fields that the constructor sets once.
 * The concrete binding calls that constructor with views cast from its mapped array, so the
 * parameter order here must match the slot order it uses. No inflate helper is declared on this
 * class.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentStatusBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout layoutButtonsContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView info;

  /**
   * The top-level container is not a parameter; the concrete subclass keeps it in its own field.
   */
  public PaymentStatusBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, LinearLayout layoutButtonsContainer, TextView titleText,
      ImageView icon, TextView subtitleText, ImageView infoIcon, TextView footerText,
      TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.layoutButtonsContainer = layoutButtonsContainer;
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.infoIcon = infoIcon;
    this.footerText = footerText;
    this.info = info;
  }
}
