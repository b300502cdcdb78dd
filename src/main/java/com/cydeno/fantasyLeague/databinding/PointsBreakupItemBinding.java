/*
 * Keeps the four views of one points breakup row, a divider, a guideline and label and value text,
 * for a generated subclass to fill.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class PointsBreakupItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final CydenoTextView valueText;

  /**
   * The subclass must pass views in this order; each field is final and set once here.
   */
  public PointsBreakupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline guideline, CydenoTextView labelText, CydenoTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guideline = guideline;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
