/*
 * Holds the three text views of a prize breakup row and offers static inflate methods that build
 * the binding from layout R.layout.B. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which returns the binding class matched to that layout. The
 * three-argument form supplies the default binding component.
 */
package com.cydeno.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gt.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemMtsPrizeBreakupBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView tvAvgDiff;

  @NonNull
  public final CydenoTextView valueText;

  @NonNull
  public final CydenoTextView labelText;

  /**
   * Parameters come in the order labelText, valueText, tvAvgDiff, unlike the field order. All
   * three share one type, so a swap compiles silently.
   */
  public ItemMtsPrizeBreakupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView labelText, CydenoTextView valueText, CydenoTextView tvAvgDiff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.tvAvgDiff = tvAvgDiff;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemMtsPrizeBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMtsPrizeBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMtsPrizeBreakupBinding>inflateInternal(inflater, R.layout.B, root, attachToRoot, component);
  }
}
