/*
 * Declares the base binding for an info strip layout with two image views, a text view and a
 * constraint container, which the constructor stores after the data-binding base runs. inflate
 * supplies the default binding component and delegates to inflateWithComponent, which inflates the
 * layout resource and casts the result to this type.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public abstract class InfoStripBootBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ConstraintLayout infoStripParent;

  @NonNull
  public final TextView title;

  public InfoStripBootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView infoIcon, ConstraintLayout infoStripParent, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.infoIcon = infoIcon;
    this.infoStripParent = infoStripParent;
    this.title = title;
  }

  @Deprecated
  @NonNull
  public static InfoStripBootBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot follow LayoutInflater rules: with attachToRoot true the view is
    // added to the given parent, and with false the parent only supplies layout parameters.
    return (InfoStripBootBinding)ViewDataBinding.inflateInternal(inflater, R.layout.P, root, attachToRoot, component);
  }

  @NonNull
  public static InfoStripBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
