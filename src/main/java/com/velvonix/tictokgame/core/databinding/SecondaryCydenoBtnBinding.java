/*
 * Gives typed access to a layout whose only tracked view is a CydenoButton, with static inflate
 * methods that build the binding from R.layout.m2. The three-argument inflate passes the library's
 * default component to the four-argument form, which does the inflation.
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

public abstract class SecondaryCydenoBtnBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton button;

  /**
   * Stores the button supplied by the subclass and passes the local field count through unchanged.
   */
  public SecondaryCydenoBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static SecondaryCydenoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever has been set globally on DataBindingUtil, which may be
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondaryCydenoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.m2 and casts the result to this type, so that layout must bind to
    // SecondaryCydenoBtnBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.m2, root, attachToRoot, component);
  }

}
