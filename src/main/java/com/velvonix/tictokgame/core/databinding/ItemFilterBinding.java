/*
 * Declares the binding for a single filter entry, made of a CheckedTextView and a bindable
 * FilterAdapter.FilterItem held in mFilterItem, which the implementing class reads when it binds.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.FilterAdapter;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView tagView;

  @Bindable
  public FilterAdapter.FilterItem mFilterItem;

  public ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor's tvTag parameter is stored as tagView.
    this.tagView = tvTag;
  }
}
