package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the payment status bottom sheet. The root layout itself is not one of these fields.
 */
public abstract class PaymentStatusBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView imgInitiate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final ImageView imgProcess;

  @NonNull
  public final TextView tvTimeDate;

  @NonNull
  public final TextView tvSuccessMessage;

  /**
   * Stores each view as passed, with no null checks. The implementation takes these views from
   * slots that were looked up by id.
   */
  public PaymentStatusBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, LinearLayout container, TextView tvTitle,
      ImageView imgInitiate, TextView tvAmount, ImageView imgProcess, TextView tvTimeDate,
      TextView tvSuccessMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.container = container;
    this.tvTitle = tvTitle;
    this.imgInitiate = imgInitiate;
    this.tvAmount = tvAmount;
    this.imgProcess = imgProcess;
    this.tvTimeDate = tvTimeDate;
    this.tvSuccessMessage = tvSuccessMessage;
  }
}
