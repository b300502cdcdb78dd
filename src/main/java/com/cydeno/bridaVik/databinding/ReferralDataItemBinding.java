/*
 * Holds typed references to the two text views of a referral item layout and creates them by
 * inflating R.layout.H1. The one-argument inflate passes the default binding component to the
 * second overload, which hands the layout id to ViewDataBinding.inflateInternal with no parent and
 * attachToRoot false.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class ReferralDataItemBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final CydenoTextView tvReferralText;

  public ReferralDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView labelText, CydenoTextView tvReferralText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.tvReferralText = tvReferralText;
  }

  @NonNull
  public static ReferralDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferralDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is not attached to anything, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<ReferralDataItemBinding>inflateInternal(inflater, R.layout.H1, null,
        false, component);
  }
}
