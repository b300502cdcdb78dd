/*
 * Declares the innings score binding's three view fields and its inflate entry points. Both
 * inflate overloads end in inflateInternal with layout_innings_score, no parent and attachToRoot
 * false.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the innings score layout's two text views and vDivider. The subclass fills the fields from
 * the inflated view tree.
 */
public abstract class LayoutInningsScoreBinding extends ViewDataBinding {
  @NonNull
  public final View vDivider;

  @NonNull
  public final CydenoTextView primaryText;

  @NonNull
  public final CydenoTextView secondaryText;

  /**
   * The parameter order is primaryText, secondaryText, then vDivider; the subclass fills them from
   * slots 2, 1 and 3 in that order.
   */
  public LayoutInningsScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView primaryText, CydenoTextView secondaryText, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.vDivider = vDivider;
  }

  @NonNull
  public static LayoutInningsScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInningsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root element's layout params, so the
    // caller's container must supply them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_innings_score, null, false, component);
  }
}
