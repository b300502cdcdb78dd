/*
 * Holds the single fragment container of the web-feature layout. The constructor stores its
 * winzowebfeaturefragment argument in fragmentContainer, which is the name callers use.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class CydenoWebFeatureBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  public CydenoWebFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView winzowebfeaturefragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = winzowebfeaturefragment;
  }
}
