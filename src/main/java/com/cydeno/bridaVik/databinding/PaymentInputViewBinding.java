/*
 * Holds the views of the payment input layout in final fields that the constructor sets once,
 * called by the concrete binding with views cast from its mapped array. inflate supplies the
 * default binding component, and inflateWithComponent passes R.layout.p1 to
 * ViewDataBinding.inflateInternal, so both return the concrete subclass typed as this class.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;
import com.cydeno.bridaVik.common.KycThresholdView;

public abstract class PaymentInputViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout inputView;

  @NonNull
  public final View divider;

  @NonNull
  public final KycThresholdView kycThresholdData;

  @NonNull
  public final EditText userInputText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tvInputTitle;

  /**
   * Parameter order differs from field order: inputView, titleText, divider, kycThresholdData,
   * tvInputTitle, hintText, userInputText. The concrete subclass casts its array slots to match
   * this list, so reordering the parameters breaks those casts.
   */
  public PaymentInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout inputView, TextView titleText, View divider, KycThresholdView kycThresholdData,
      TextView tvInputTitle, TextView hintText, EditText userInputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.titleText = titleText;
    this.divider = divider;
    this.kycThresholdData = kycThresholdData;
    this.tvInputTitle = tvInputTitle;
    this.hintText = hintText;
    this.userInputText = userInputText;
  }

  @NonNull
  public static PaymentInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but inflate still calls it; a null component is allowed.
   */
  @Deprecated
  @NonNull
  public static PaymentInputViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentInputViewBinding>inflateInternal(inflater, R.layout.p1, root, attachToRoot, component);
  }
}
