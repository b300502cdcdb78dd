/*
 * Declares the views of the withdrawal limit bottom sheet: a title, a list, a divider, a chamfer
 * view, an action button and a proxy for a warning stub. The constructor stores what the generated
 * subclass passes by position. The root layout is not one of these fields.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class WithdrawalLimitBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton cta;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View chamferView;

  @NonNull
  public final ViewStubProxy warningStub;

  @NonNull
  public final CydenoTextView titleText;

  public WithdrawalLimitBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View chamferView, CydenoButton cta, View footerDivider,
      CydenoTextView titleText, RecyclerView recyclerView, ViewStubProxy warningStub) {
    // The parameter order differs from the field order, and the subclass must follow the parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.chamferView = chamferView;
    this.cta = cta;
    this.footerDivider = footerDivider;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.warningStub = warningStub;
  }
}
