/*
 * Holds the ActivityAreaNewItemView of the new_item_activity_area layout and offers inflate
 * factories for it. The short inflate overload fills in DataBindingUtil's default component and
 * forwards to the long one, which inflates the layout through ViewDataBinding.inflateInternal.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.ActivityAreaNewItemView;
import com.velvonix.tictokgame.core.R;

public abstract class NewItemActivityAreaBinding extends ViewDataBinding {
  @NonNull
  public final ActivityAreaNewItemView activityAreaView;

  public NewItemActivityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityAreaNewItemView activityAreaTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAreaView = activityAreaTextView;
  }

  @NonNull
  public static NewItemActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument the default one is used, so callers get the same result as the
    // deprecated overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component.
   */
  @Deprecated
  @NonNull
  public static NewItemActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.new_item_activity_area, root, attachToRoot, component);
  }
}
