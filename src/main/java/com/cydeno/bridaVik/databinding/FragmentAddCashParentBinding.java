/*
 * Abstract binding whose only view is frameLayout, which the subclass fills from the root slot, so
 * it is the layout's root view.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddCashParentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public FragmentAddCashParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
