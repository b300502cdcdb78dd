/*
 * Abstract binding whose static inflate factories return an instance with primaryText and
 * benefitValue ready to fill directly. The short inflate supplies the default DataBindingComponent
 * and delegates to the deprecated overload.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

/**
 * Exposes the two CydenoTextViews of layout R.layout.d2. Views are final and assigned once in the
 * constructor.
 */
public abstract class WdWeeklyLimitItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView primaryText;

  @NonNull
  public final CydenoTextView benefitValue;

  public WdWeeklyLimitItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView primaryText, CydenoTextView benefitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.benefitValue = benefitValue;
  }

  @NonNull
  public static WdWeeklyLimitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WdWeeklyLimitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<WdWeeklyLimitItemLayoutBinding>inflateInternal(inflater, R.layout.d2, root, attachToRoot, component);
  }
}
