/*
 * Holds a typed reference to one FrameLayout, containerLayout, on top of the ViewDataBinding base;
 * subclasses pass the root, the binding component and the observed-field count up through the
 * constructor.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  public ActivityContainerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }
}
