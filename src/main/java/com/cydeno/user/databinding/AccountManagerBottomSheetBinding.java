package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of account_manager_bottom_sheet that the code reads, each by its id.
 */
public abstract class AccountManagerBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected AccountManagerBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AccountManagerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountManagerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountManagerBottomSheetBinding>inflateInternal(inflater, com.cydeno.user.R.layout.account_manager_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static AccountManagerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountManagerBottomSheetBinding bind(@NonNull View view) {
    return (AccountManagerBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.user.R.layout.account_manager_bottom_sheet);
  }
}
