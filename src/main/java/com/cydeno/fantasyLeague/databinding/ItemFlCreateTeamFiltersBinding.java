package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Filter row with an indicator, a label and a separator. The subclass supplies them by position in
 * this order.
 */
public abstract class ItemFlCreateTeamFiltersBinding extends ViewDataBinding {
  @NonNull
  public final View indicatorView;

  @NonNull
  public final CydenoTextView filterText;

  @NonNull
  public final View separatorView;

  public ItemFlCreateTeamFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View indicatorView, CydenoTextView filterText, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.filterText = filterText;
    this.separatorView = separatorView;
  }
}
