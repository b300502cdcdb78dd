/*
 * Abstract binding for a screen with a title, a close button, an empty-state view and two
 * RecyclerViews, upiList and filterList. Its static inflate methods create layout R.layout.G and
 * return the binding for it.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.bridaVik.R;

public abstract class FindUpiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View emptyStateView;

  @NonNull
  public final CydenoButton closeScreenButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView upiList;

  @NonNull
  public final RecyclerView filterList;

  /**
   * Argument order must match the casts in FindUpiLayoutBindingImpl. upiList and filterList share
   * a type, so swapping them compiles but binds the wrong list.
   */
  public FindUpiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyStateView, CydenoButton closeScreenButton, TextView titleText, RecyclerView upiList,
      RecyclerView filterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateView = emptyStateView;
    this.closeScreenButton = closeScreenButton;
    this.titleText = titleText;
    this.upiList = upiList;
    this.filterList = filterList;
  }

  @NonNull
  public static FindUpiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload it calls is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FindUpiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the concrete binding for R.layout.G, typed as this abstract class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.G, root, attachToRoot, component);
  }
}
