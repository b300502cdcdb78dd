/*
 * Declares the selected-filter item binding, which exposes selectedText and selectedIndicator;
 * ItemFlCreateTeamFiltersSelectedBindingImpl passes them in from mapped slots 1 and 2.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemFlCreateTeamFiltersSelectedBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView selectedText;

  @NonNull
  public final View selectedIndicator;

  public ItemFlCreateTeamFiltersSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView selectedText, View selectedIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedText = selectedText;
    this.selectedIndicator = selectedIndicator;
  }
}
