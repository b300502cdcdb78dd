/*
 * Entry point for inflating layout R.layout.j into a data binding that exposes no named views,
 * only the root. The three-argument inflate supplies the library's default binding component to
 * the four-argument form. That form hands the layout, parent and attach flag to
 * ViewDataBinding.inflateInternal, which returns the binding made for that layout.
 */
package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;

public abstract class AicChatEndBinding extends ViewDataBinding {
  public AicChatEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AicChatEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component, which is forwarded as given; the annotation
   * marks this form deprecated.
   */
  @Deprecated
  @NonNull
  public static AicChatEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AicChatEndBinding>inflateInternal(inflater, R.layout.j, root, attachToRoot, component);
  }
}
