/*
 * Wraps R.layout.h2, whose bound view is a single button, behind a typed button field. The
 * three-argument inflate supplies the default binding component. The four-argument one inflates
 * the layout and returns its binding.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoButton;

public abstract class PrimaryCydenoBtnBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton button;

  public PrimaryCydenoBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton btn) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter btn is stored as the field button, which is the name callers use.
    this.button = btn;
  }

  @NonNull
  public static PrimaryCydenoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrimaryCydenoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to PrimaryCydenoBtnBinding when returned, so R.layout.h2 must be bound to
    // this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.h2, root, attachToRoot, component);
  }
}
