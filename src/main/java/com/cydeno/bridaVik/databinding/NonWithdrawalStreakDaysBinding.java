/*
 * Declares a binding whose layout is a single LinearLayout, exposed as daysContainer, along with
 * the factories that inflate it. The three-argument inflate uses the default component. The
 * deprecated four-argument form passes the given component through, inflates into root and
 * attaches only when attachToRoot is true.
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

import com.cydeno.bridaVik.R;

public abstract class NonWithdrawalStreakDaysBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout daysContainer;

  public NonWithdrawalStreakDaysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout daysContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysContainer = daysContainer;
  }

  @NonNull
  public static NonWithdrawalStreakDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NonWithdrawalStreakDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NonWithdrawalStreakDaysBinding>inflateInternal(inflater, R.layout.l1, root, attachToRoot, component);
  }
}
