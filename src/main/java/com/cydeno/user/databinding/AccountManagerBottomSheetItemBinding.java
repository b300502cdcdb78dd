package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of account_manager_bottom_sheet_item that the code reads, each by its id.
 */
public abstract class AccountManagerBottomSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final View vItemSeparator;

  protected AccountManagerBottomSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView ivItem, View vItemSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.ivItem = ivItem;
    this.vItemSeparator = vItemSeparator;
  }

  @NonNull
  public static AccountManagerBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountManagerBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountManagerBottomSheetItemBinding>inflateInternal(inflater, com.cydeno.user.R.layout.account_manager_bottom_sheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccountManagerBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountManagerBottomSheetItemBinding bind(@NonNull View view) {
    return (AccountManagerBottomSheetItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.user.R.layout.account_manager_bottom_sheet_item);
  }
}
