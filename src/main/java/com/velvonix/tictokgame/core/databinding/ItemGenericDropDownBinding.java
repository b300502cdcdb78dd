/*
 * Binds the item_generic_drop_down layout, whose only referenced view is a GenericFormDropDown
 * exposed as dropDown. Callers inflate it through the static inflate methods, which hand the
 * layout id to ViewDataBinding.inflateInternal and cast the result back to this type.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.view.genericForm.GenericFormDropDown;

public abstract class ItemGenericDropDownBinding extends ViewDataBinding {
  @NonNull
  public final GenericFormDropDown dropDown;

  public ItemGenericDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount, GenericFormDropDown genericFormDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDown = genericFormDropDown;
  }

  @NonNull
  public static ItemGenericDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenericDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class registered for this layout id.
    return (ItemGenericDropDownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_generic_drop_down, root, attachToRoot, component);
  }
}
