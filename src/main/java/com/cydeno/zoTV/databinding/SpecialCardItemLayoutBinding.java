/*
 * Holds a typed reference to the single SpecialSeriesListCard view of a card item layout. It
 * passes the binding component, root view and observed-field count up to ViewDataBinding.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.compoundView.SpecialSeriesListCard;

public abstract class SpecialCardItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SpecialSeriesListCard specialCard;

  public SpecialCardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpecialSeriesListCard specialCardRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialCard = specialCardRoot;
  }
}
