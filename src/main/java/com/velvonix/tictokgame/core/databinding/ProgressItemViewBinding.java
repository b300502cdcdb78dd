/*
 * Gives a typed handle to the ProgressBar of R.layout.j2. Callers obtain it through the inflate
 * pair, which supplies the default binding component and returns the binding created for the
 * inflated layout. The constructor stores the view it is given.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public abstract class ProgressItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  public ProgressItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter pbItem is stored as progressBar.
    this.progressBar = pbItem;
  }

  @NonNull
  public static ProgressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding for R.layout.j2 is returned through a generic cast, so the layout must map to a
    // ProgressItemViewBinding subclass.
    return ViewDataBinding.inflateInternal(inflater, R.layout.j2, root, attachToRoot, component);
  }
}
