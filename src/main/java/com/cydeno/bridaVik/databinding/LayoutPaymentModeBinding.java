/*
 * Abstract binding for one payment mode row. It exposes the row's views plus two nested bindings,
 * paymentModeStatus and lowSuccessRateAlert, for the layouts it includes. Callers create it
 * through the inflate overloads, which go to inflateInternal with R.layout.layout_payment_mode.
 * They then work on the typed fields, for example wiring clickListenerView or filling nameText and
 * amountText. The nested bindings let code reach the included layouts' views through one object.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class LayoutPaymentModeBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a plain view. Its own views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutLowSuccessRateAlertBinding lowSuccessRateAlert;

  @NonNull
  public final View itemSeparator;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView deleteMode;

  /**
   * A constraint guide used for positioning only. It draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CydenoTextView linkNow;

  @NonNull
  public final View clickListenerView;

  @NonNull
  public final CydenoTextView value;

  @NonNull
  public final ImageView logo;

  /**
   * The second nested binding. The concrete subclass treats it as observed local field 0 and the
   * alert as field 1.
   */
  @NonNull
  public final PaymentModeStatusBinding paymentModeStatus;

  @NonNull
  public final ImageView paymentNext;

  @NonNull
  public final FrameLayout placeholderView;

  @NonNull
  public final CydenoTextView nameText;

  @NonNull
  public final CydenoTextView amountText;

  public LayoutPaymentModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLowSuccessRateAlertBinding lowSuccessRateAlert, View itemSeparator, ImageView closeIcon,
      ImageView deleteMode, Guideline guideline, CydenoTextView linkNow,
      View clickListenerView, CydenoTextView value, ImageView logo,
      PaymentModeStatusBinding paymentModeStatus, ImageView paymentNext, FrameLayout placeholderView,
      CydenoTextView nameText, CydenoTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lowSuccessRateAlert = lowSuccessRateAlert;
    this.itemSeparator = itemSeparator;
    this.closeIcon = closeIcon;
    this.deleteMode = deleteMode;
    this.guideline = guideline;
    this.linkNow = linkNow;
    this.clickListenerView = clickListenerView;
    this.value = value;
    this.logo = logo;
    this.paymentModeStatus = paymentModeStatus;
    this.paymentNext = paymentNext;
    this.placeholderView = placeholderView;
    this.nameText = nameText;
    this.amountText = amountText;
  }

  @NonNull
  public static LayoutPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so most callers need only the inflater, the parent
    // and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPaymentModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_mode, root, attachToRoot, component);
  }

}
