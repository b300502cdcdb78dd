/*
 * Binding for a layout whose root is a single TextView, exposed as benefitText; the static inflate
 * methods create it from R.layout.f0.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public abstract class HorizontalBenefitItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView benefitText;

  public HorizontalBenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView benefitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitText = benefitText;
  }

  /**
   * Uses the default DataBindingComponent, so callers need not pass one.
   */
  @NonNull
  public static HorizontalBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding; the cast holds only because R.layout.f0 is the
    // layout bound to this class. With attachToRoot false, root only supplies layout params.
    return (HorizontalBenefitItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f0, root, attachToRoot, component);
  }
}
