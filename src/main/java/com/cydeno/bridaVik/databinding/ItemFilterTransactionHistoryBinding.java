/*
 * Declares a binding around one CheckedTextView and a bindable filterItem. The subclass's
 * setFilterItem writes the field and requests a rebind, and its executeBindings styles the view
 * from the item.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.FilterAdapter;

public abstract class ItemFilterTransactionHistoryBinding extends ViewDataBinding {
  @Bindable
  public FilterAdapter.FilterItem filterItem;

  @NonNull
  public final CheckedTextView checkedTextView;

  public ItemFilterTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView checkedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedTextView = checkedTextView;
  }
}
