/*
 * Declares the abstract binding for a strip whose only bound pieces are two ViewStubProxy fields,
 * each set once by the constructor. The static inflate overloads build it from layout R.layout.I
 * through inflateInternal.
 */
package com.cydeno.baazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.baazi.R;

public abstract class ManiaResultBenefitsStripBinding extends ViewDataBinding {

  /**
   * Wraps a view stub. The subclass's executeBindings reads getBinding() and skips a proxy while
   * it returns null.
   */
  @NonNull
  public final ViewStubProxy benefitsStub;

  @NonNull
  public final ViewStubProxy benefitsAltStub;

  public ManiaResultBenefitsStripBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy benefitsStub, ViewStubProxy benefitsAltStub) {
    // Must run first. _localFieldCount is the number of observed fields, which is 0 in the
    // subclass shown.
    super(_bindingComponent, _root, _localFieldCount) ;
    this.benefitsStub = benefitsStub;
    this.benefitsAltStub = benefitsAltStub;
  }

  @NonNull
  public static ManiaResultBenefitsStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManiaResultBenefitsStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.I, root, attachToRoot, component);
  }
}
