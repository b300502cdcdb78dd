/*
 * Declares the three views of a breakup table row: a key text, a value text and the row container
 * that holds them. A subclass supplies these from the inflated layout. The static inflate methods
 * build the binding from layout W0 with no parent, so the caller must attach the returned root
 * itself.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class LayoutTdsBreakupTableItemBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView tableKey;

  @NonNull
  public final LinearLayoutCompat rowLayout;

  @NonNull
  public final CydenoTextView tableValue;

  public LayoutTdsBreakupTableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView tableKey, LinearLayoutCompat rowLayout,
      CydenoTextView tableValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableKey = tableKey;
    this.rowLayout = rowLayout;
    this.tableValue = tableValue;
  }

  @NonNull
  public static LayoutTdsBreakupTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component registered through DataBindingUtil, which is null
    // when none was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTdsBreakupTableItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.W0, null, false, bindingComponent)
      ;
  }
}
