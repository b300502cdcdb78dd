/*
 * Abstract binding for the mode status layout. It holds the layout's icon, root layout and status
 * text, and adds static factories that inflate the layout and return its binding. Both inflate
 * overloads end in inflateInternal with R.layout.layout_mode_status. The three-argument form fills
 * in DataBindingUtil's default component. The cast relies on the library returning a binding of
 * this type for that layout resource.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class LayoutModeStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView statusText;

  public LayoutModeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout rootLayout, CydenoTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
  }

  @NonNull
  public static LayoutModeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed untyped straight to inflateInternal. The overload is marked
   * deprecated, so new callers should use the three-argument form.
   */
  @NonNull
  @Deprecated
  public static LayoutModeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutModeStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_mode_status, root, attachToRoot, component);
  }

}
