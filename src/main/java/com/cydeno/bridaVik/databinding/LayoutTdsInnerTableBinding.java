/*
 * Declares the five views of an inner table block: two text views, their container and two
 * dividers. A subclass supplies these from the mapped layout. inflate passes the default component
 * to inflateWithComponent, which inflates layout X0 without a parent and leaves attaching the root
 * to the caller.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class LayoutTdsInnerTableBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final ConstraintLayout tableLayout;

  @NonNull
  public final CydenoTextView valueText;

  @NonNull
  public final View bottomDivider;

  public LayoutTdsInnerTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontalDivider, CydenoTextView labelText, ConstraintLayout tableLayout,
      CydenoTextView valueText, View bottomDivider) {
    // The local field count goes to ViewDataBinding, which uses it to size its observable-field
    // tracking; LayoutTdsInnerTableBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalDivider = horizontalDivider;
    this.labelText = labelText;
    this.tableLayout = tableLayout;
    this.valueText = valueText;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static LayoutTdsInnerTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTdsInnerTableBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.X0, null, false, bindingComponent)
      ;
  }
}
