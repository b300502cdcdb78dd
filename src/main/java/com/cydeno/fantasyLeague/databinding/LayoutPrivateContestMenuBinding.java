/*
 * Holds the menu LinearLayout of the private-contest menu layout as a typed field, and forwards
 * the binding component, root view and local field count to ViewDataBinding.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPrivateContestMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuLayout;

  public LayoutPrivateContestMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout menuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuLayout = menuLayout;
  }
}
