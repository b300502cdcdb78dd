/*
 * Declares the create-team filter item binding, which holds vSeperator, filterText and Icon; the
 * constructor stores them as ItemFlCreateTeamFiltersBindingImpl supplies them.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemFlCreateTeamFiltersBinding extends ViewDataBinding {
  @NonNull
  public final View vSeperator;

  @NonNull
  public final CydenoTextView filterText;

  @NonNull
  public final View Icon;

  public ItemFlCreateTeamFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View vSeperator, CydenoTextView filterText, View Icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vSeperator = vSeperator;
    this.filterText = filterText;
    this.Icon = Icon;
  }
}
