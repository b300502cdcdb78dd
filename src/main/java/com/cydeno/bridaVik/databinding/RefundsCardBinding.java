/*
 * Holds the refund card's views and inflates the card from R.layout.M1. Besides text views, it has
 * an icon, two guidelines, a barrier and a divider line. It also exposes dropDownStub as a
 * ViewStubProxy, so the drop-down content is not in the view tree until the stub is inflated. The
 * three-argument inflate supplies the default binding component and defers to the deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal with the layout id, parent and
 * attach flag.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class RefundsCardBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView modeTitle;

  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final View bottomDividerLine;

  /**
   * Wraps a ViewStub. Reach the drop-down views through this proxy (getViewStub, isInflated,
   * getBinding) rather than by searching the tree, since they exist only after inflation.
   */
  @NonNull
  public final ViewStubProxy dropDownStub;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView regId;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CydenoTextView description;

  @NonNull
  public final CydenoTextView amount;

  @NonNull
  public final CydenoTextView message;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final CydenoTextView viewDetailsText;

  /**
   * Fourteen view parameters follow the framework arguments in an order unlike the field list, and
   * the subclass's casts must follow it.
   */
  public RefundsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView modeTitle, Barrier endBarrier, View bottomDividerLine, ViewStubProxy dropDownStub,
      ConstraintLayout rootLayout, CydenoTextView regId, Guideline startGuideline,
      Guideline endGuideline, ImageView ivIcon, CydenoTextView description,
      CydenoTextView amount, CydenoTextView message, CydenoTextView statusText,
      CydenoTextView viewDetailsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modeTitle = modeTitle;
    this.endBarrier = endBarrier;
    this.bottomDividerLine = bottomDividerLine;
    this.dropDownStub = dropDownStub;
    this.rootLayout = rootLayout;
    this.regId = regId;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.ivIcon = ivIcon;
    this.description = description;
    this.amount = amount;
    this.message = message;
    this.statusText = statusText;
    this.viewDetailsText = viewDetailsText;
  }

  @NonNull
  public static RefundsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefundsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefundsCardBinding>inflateInternal(inflater, R.layout.M1, root, attachToRoot, component);
  }
}
