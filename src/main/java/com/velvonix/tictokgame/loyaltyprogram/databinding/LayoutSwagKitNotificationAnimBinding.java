package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velvonix.tictokgame.loyaltyprogram.R;

/**
 * The binding of layout_swag_kit_notification_anim; it binds no views of its own.
 */
public abstract class LayoutSwagKitNotificationAnimBinding extends ViewDataBinding {
  protected LayoutSwagKitNotificationAnimBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSwagKitNotificationAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwagKitNotificationAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwagKitNotificationAnimBinding>inflateInternal(inflater, R.layout.layout_swag_kit_notification_anim, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwagKitNotificationAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSwagKitNotificationAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwagKitNotificationAnimBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSwagKitNotificationAnimBinding)bind(component, view, R.layout.layout_swag_kit_notification_anim);
  }
}
