/*
 * Declares typed references to the add-cash input layout's views, the included footer binding and
 * the bindable AddCashWithdrawalInputModel, and inflates the layout through DataBindingUtil. A
 * subclass passes in the views through the constructor and implements setModel, while getModel
 * only returns the stored field. Both inflate overloads go to inflateInternal with the same layout
 * id, so the data binding library, not this class, picks the concrete binding object.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;
import com.cydeno.bridaVik.payins.models.AddCashWithdrawalInputModel;

public abstract class AddcashWithdrawalInputLtVariantBinding extends ViewDataBinding {

  // includes
  @NonNull
  public final com.cydeno.bridaVik.databinding.AddCashUsBigFooterItemBinding footerItemBinding;

  @NonNull
  public final android.widget.EditText etAddCashAmount;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView brandingText;

  @NonNull
  public final android.view.View amountStripBg;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView couponAmountDescription;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView helperText;

  @NonNull
  public final android.widget.ImageView ivInfoButton;

  @NonNull
  public final com.cydeno.bridaVik.common.KycThresholdView kycThresholdView;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView tvMinCashWarning;

  /**
   * setModel in the subclass assigns this field. Assigning it directly would skip the dirty bit
   * and the rebind that setModel performs.
   */
  @Bindable
  public AddCashWithdrawalInputModel mModel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.view.View inputView;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

  /**
   * The parameters come in a different order from the field declarations, so callers must follow
   * the parameter list. Each argument is stored exactly as given.
   */
  public AddcashWithdrawalInputLtVariantBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, com.cydeno.bridaVik.databinding.AddCashUsBigFooterItemBinding footerItemBinding,
      android.view.View inputView, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.cydeno.uitoolkit.ui.CydenoTextView titleText, android.widget.EditText etAddCashAmount,
      com.cydeno.uitoolkit.ui.CydenoTextView tvMinCashWarning, android.view.View amountStripBg,
      android.widget.ImageView ivInfoButton, com.cydeno.bridaVik.common.KycThresholdView kycThresholdView,
      com.cydeno.uitoolkit.ui.CydenoTextView brandingText, com.cydeno.uitoolkit.ui.CydenoTextView helperText,
      com.cydeno.uitoolkit.ui.CydenoTextView couponAmountDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerItemBinding = footerItemBinding;
    this.inputView = inputView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.etAddCashAmount = etAddCashAmount;
    this.tvMinCashWarning = tvMinCashWarning;
    this.amountStripBg = amountStripBg;
    this.ivInfoButton = ivInfoButton;
    this.kycThresholdView = kycThresholdView;
    this.brandingText = brandingText;
    this.helperText = helperText;
    this.couponAmountDescription = couponAmountDescription;
  }

  /**
   * In the subclass shown, this stores the model, marks the model bit dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable AddCashWithdrawalInputModel model);

  @Nullable
  public AddCashWithdrawalInputModel getModel() {
    return mModel;
  }

  @NonNull
  public static AddcashWithdrawalInputLtVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AddcashWithdrawalInputLtVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding registered for this layout id.
    // root and attachToRoot behave as they do for LayoutInflater.
    return (AddcashWithdrawalInputLtVariantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.q, root, attachToRoot, component);
  }
}
