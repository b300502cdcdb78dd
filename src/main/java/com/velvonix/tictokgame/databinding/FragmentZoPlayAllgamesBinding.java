/*
 * Declares a binding with no view fields or variables; it only forwards the component, the root
 * and the observed-field count to ViewDataBinding.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentZoPlayAllgamesBinding extends ViewDataBinding {

  public FragmentZoPlayAllgamesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
