/*
 * Holds the single RecyclerView of one layout. The constructor forwards the binding component,
 * root and observed field count to ViewDataBinding, then stores the list view.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppMenuBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuList;

  public AppMenuBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuList = menuList;
  }
}
