package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Views of rk_prizes_bottom_sheet_fragment that the code reads, each by its id.
 */
public abstract class RkPrizesBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View overlayView;

  protected RkPrizesBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
  }

  @NonNull
  public static RkPrizesBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RkPrizesBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RkPrizesBottomSheetFragmentBinding>inflateInternal(inflater, com.cydeno.fantasyLeague.R.layout.rk_prizes_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RkPrizesBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RkPrizesBottomSheetFragmentBinding bind(@NonNull View view) {
    return (RkPrizesBottomSheetFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.fantasyLeague.R.layout.rk_prizes_bottom_sheet_fragment);
  }
}
