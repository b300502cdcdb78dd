/*
 * Exposes the image view of a benefits list item and inflates its layout through the data binding
 * library. inflate supplies the default binding component and forwards to inflateWithComponent,
 * which passes R.layout.o1 to ViewDataBinding.inflateInternal and returns the result typed as this
 * class. The concrete subclass fills ivBenefits once in this constructor, so the field is ready as
 * soon as inflation returns.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

/**
 * Holds the one view of the benefits item layout. In the implementation, this ivBenefits is also the
 * layout root.
 */
public abstract class PassesBenefitsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBenefits;

  public PassesBenefitsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBenefits = ivBenefits;
  }

  @NonNull
  public static PassesBenefitsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Still the path that inflate uses; component may be null and is handed on unchanged.
   */
  @Deprecated
  @NonNull
  public static PassesBenefitsItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PassesBenefitsItemBinding>inflateInternal(inflater, R.layout.o1, root, attachToRoot, component);
  }
}
