package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the views of the global KYC details layout, plus the binding of the button layout it
 * includes.
 */
public abstract class FragmentGlobalKycDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * This is the included layout's own binding, not a View. Its views are reached through it.
   */
  @NonNull
  public final LayoutGblKycDetailedBtnBinding gblKycDetailedBtnLayout;

  @NonNull
  public final AppCompatImageView gblKycInfoIcon;

  @NonNull
  public final AppCompatImageView gblKycStatusIcon;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * Subclasses must pass the arguments in this parameter order. Three plain View dividers and
   * three image views share types, so a wrong order would compile.
   */
  public FragmentGlobalKycDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View divider2, View divider3,
      AppCompatImageView closeIcon, AppCompatImageView gblKycInfoIcon,
      AppCompatImageView gblKycStatusIcon, LayoutGblKycDetailedBtnBinding gblKycDetailedBtnLayout,
      RecyclerView itemsRecyclerView, CydenoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.closeIcon = closeIcon;
    this.gblKycInfoIcon = gblKycInfoIcon;
    this.gblKycStatusIcon = gblKycStatusIcon;
    this.gblKycDetailedBtnLayout = gblKycDetailedBtnLayout;
    this.itemsRecyclerView = itemsRecyclerView;
    this.titleText = titleText;
  }
}
