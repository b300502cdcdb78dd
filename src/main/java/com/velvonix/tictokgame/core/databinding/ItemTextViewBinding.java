/*
 * Holds the single TextView of a plain text item layout and inflates it. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.S0. The three-argument form supplies
 * DataBindingUtil's default component, so callers without a custom component can use it instead of
 * the deprecated four-argument form.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public abstract class ItemTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  public ItemTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated layout to root, so root must
    // then be non-null.
    return ViewDataBinding.<ItemTextViewBinding>inflateInternal(inflater, R.layout.S0, root, attachToRoot, component);
  }
}
