/*
 * Exposes the RecyclerView of a horizontal grid row layout as innerRecyclerView, assigned once in
 * the constructor after ViewDataBinding sets up the root.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGridHorizontalRowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView innerRecyclerView;

  public ItemGridHorizontalRowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView innerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerRecyclerView = innerRecyclerView;
  }
}
