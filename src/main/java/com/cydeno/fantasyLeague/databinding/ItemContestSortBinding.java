/*
 * Declares the sort item binding, which exposes only its tvName text view; subclasses pass it in
 * through the constructor along with the root and a local field count.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemContestSortBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView tvName;

  public ItemContestSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
