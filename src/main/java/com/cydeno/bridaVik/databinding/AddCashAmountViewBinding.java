/*
 * Declares the views of a layout with a RecyclerView, two FrameLayouts, a title, two plain Views
 * and a nested AddCashOfferExpiryLayoutBinding for an included layout, and provides static inflate
 * entry points. The three-argument inflate supplies DataBindingUtil's default component and
 * delegates to the deprecated four-argument form. That form passes the layout resource to
 * inflateInternal, which inflates the view and returns the matching binding.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class AddCashAmountViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addCashInputTop;

  @NonNull
  public final RecyclerView amountList;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View dividerView;

  /**
   * This is a binding, not a view: the included layout's views are reached through it, and the
   * parent binding runs its pending work.
   */
  @NonNull
  public final AddCashOfferExpiryLayoutBinding offerExpiryLayout;

  @NonNull
  public final FrameLayout addCashInputBottom;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * The parameter order differs from the field order (addCashInputBottom comes second and
   * dividerView last), so callers must follow the parameters.
   */
  public AddCashAmountViewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FrameLayout addCashInputTop,
      final FrameLayout addCashInputBottom, final RecyclerView amountList, final View bottomView,
      final AddCashOfferExpiryLayoutBinding offerExpiryLayout,
      final CydenoTextView titleText, final View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCashInputTop = addCashInputTop;
    this.amountList = amountList;
    this.bottomView = bottomView;
    this.dividerView = dividerView;
    this.offerExpiryLayout = offerExpiryLayout;
    this.addCashInputBottom = addCashInputBottom;
    this.titleText = titleText;
  }

  @NonNull
  public static AddCashAmountViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddCashAmountViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    return ViewDataBinding.<AddCashAmountViewBinding>inflateInternal(inflater, R.layout.e, parent,
        attachToParent, component);
  }
}
