/*
 * Abstract binding for a payment section view. It holds a mode list and an alerts-and-offers list,
 * both LinearLayouts that rows can be added to, plus a nested binding for the no-supported-mode
 * message, a section title and the root layout. The root is a ConstraintLayout subtype rather than
 * a plain view. Callers create it through the inflate overloads, which go to inflateInternal with
 * R.layout.layout_payment_section_view and cast the result. The concrete subclass is not part of
 * these files.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class LayoutPaymentSectionViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout modeList;

  @NonNull
  public final LinearLayout alertsAndOffers;

  /**
   * A nested binding for the included no-supported-mode layout. Its texts and icon are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutNoSupportedPayModeBinding noSupportedPayMode;

  @NonNull
  public final CydenoTextView sectionTitle;

  /**
   * The root uses a ConstraintLayout subclass instead of a plain ConstraintLayout, so code can
   * reach that subclass's own API through this field.
   */
  @NonNull
  public final ConstraintLayoutWithDisableSupport paymentSectionLayout;

  public LayoutPaymentSectionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout modeList, LinearLayout alertsAndOffers,
      LayoutNoSupportedPayModeBinding noSupportedPayMode, CydenoTextView sectionTitle,
      ConstraintLayoutWithDisableSupport paymentSectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modeList = modeList;
    this.alertsAndOffers = alertsAndOffers;
    this.noSupportedPayMode = noSupportedPayMode;
    this.sectionTitle = sectionTitle;
    this.paymentSectionLayout = paymentSectionLayout;
  }

  @NonNull
  public static LayoutPaymentSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated view is added to root or only laid out against it.
    return (LayoutPaymentSectionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_section_view, root, attachToRoot, component);
  }

}
