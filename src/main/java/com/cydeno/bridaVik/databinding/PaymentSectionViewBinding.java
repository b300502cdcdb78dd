/*
 * Keeps the PaymentSectionView of its layout as sectionView, a final field set once by the
 * constructor, which the concrete binding calls with the view it mapped from the inflated tree.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.payins.utils.compoundViews.PaymentSectionView;

public abstract class PaymentSectionViewBinding extends ViewDataBinding {
  @NonNull
  public final PaymentSectionView sectionView;

  public PaymentSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaymentSectionView sectionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionView = sectionView;
  }
}
