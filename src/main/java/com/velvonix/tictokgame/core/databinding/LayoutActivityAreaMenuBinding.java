/*
 * Abstract binding for a layout whose only exposed view is a LinearLayout. Its static inflate
 * methods build the concrete binding by inflating R.layout.f1 through ViewDataBinding, and callers
 * then read areaMenuLayout directly.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public abstract class LayoutActivityAreaMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaMenuLayout;

  public LayoutActivityAreaMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaMenuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaMenuLayout = areaMenuLayout;
  }

  @NonNull
  public static LayoutActivityAreaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default component from DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityAreaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates f1 under root, attaching it only when attachToRoot is true, and returns the binding
    // created for that layout.
    return ViewDataBinding.<LayoutActivityAreaMenuBinding>inflateInternal(inflater, R.layout.f1, root, attachToRoot, component);
  }
}
