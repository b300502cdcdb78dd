/*
 * Declares the binding for an offers tab layout whose only bound view is a title text view, and
 * provides static inflate helpers. The three-argument inflate forwards to the four-argument one
 * with DataBindingUtil's default component. The four-argument inflate then inflates layout T0
 * through inflateInternal and casts the result.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class LayoutTabOffersBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView titleText;

    public LayoutTabOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CydenoTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

  /**
   * Most callers use this overload, which needs no component of their own.
   */
  @NonNull
  public static LayoutTabOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps both overloads on the same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. inflate passes the default one.
   */
  @Deprecated
  @NonNull
  public static LayoutTabOffersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast succeeds only if the binding created for layout T0 is a subtype of this class;
    // otherwise it throws ClassCastException.
    return ((LayoutTabOffersBinding)inflateInternal(inflater, R.layout.T0, root, attachToRoot, component));
  }
}
