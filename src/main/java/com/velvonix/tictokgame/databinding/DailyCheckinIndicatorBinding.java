/*
 * Declares the typed binding for a layout made of a LinearLayout and a TabLayout, exposing both as
 * final fields that a subclass fills from its mapped view array. The static inflate methods build
 * the daily_checkin_indicator layout and return it already cast to this type.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zoplay.entertainment.R;

public abstract class DailyCheckinIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tab;

  public DailyCheckinIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tab = tab;
  }

  @NonNull
  public static DailyCheckinIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyCheckinIndicatorBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the views and their binding from the layout resource. The cast
    // relies on that resource producing a binding of this type.
    return ((DailyCheckinIndicatorBinding)(inflateInternal(
      inflater, R.layout.daily_checkin_indicator, root, attachToRoot, component)));
  }
}
