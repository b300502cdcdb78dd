package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydeno.fantasyLeague.R;

/**
 * The binding of layout rk_warning_message_layout: the shaking warning strip of the Rank Kings team screens.
 */
public abstract class RkWarningMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView textView;

  protected RkWarningMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.cydeno.uitoolkit.ui.CydenoTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static RkWarningMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RkWarningMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RkWarningMessageLayoutBinding>inflateInternal(inflater, R.layout.rk_warning_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RkWarningMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}
