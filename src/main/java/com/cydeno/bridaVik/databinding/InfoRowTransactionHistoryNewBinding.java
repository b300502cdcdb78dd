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
 * Holds a label, a value and a divider view for a single row.
 */
public abstract class InfoRowTransactionHistoryNewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView title;

  @NonNull
  public final CydenoTextView value;

  @NonNull
  public final View divider;

  /**
   * The parameter order is divider, label, value, which differs from the field order. title
   * and value share a type, so swapping them at a call site compiles but mislabels the row.
   */
  public InfoRowTransactionHistoryNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, CydenoTextView title, CydenoTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
    this.divider = divider;
  }

  /**
   * This uses the default binding component; the four-argument form below is deprecated.
   */
  @NonNull
  public static InfoRowTransactionHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoRowTransactionHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.i0 resolving to this binding type.
    return (InfoRowTransactionHistoryNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i0, root, attachToRoot, component);
  }
}
