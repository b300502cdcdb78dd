/*
 * Abstract binding for the trust marker item layout that exposes its icon view; the subclass fills
 * the field through the constructor from a mapped view slot.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemTrustMarkerBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView icon;

  public LayoutItemTrustMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
