/*
 * Holds the views of a details screen as final fields, including a RecyclerView, three image
 * views, three plain dividers and one title text. It also keeps the binding of an included layout,
 * LayoutGblKycDetailedBtnBinding, which is itself a binding and not a view. The subclass passes
 * all of them in through the constructor.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentGlobalKycDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUserCountryFlag;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View divider3;

  /**
   * This is a nested binding, so its own views are reached through it; its lifecycle is driven by
   * the subclass's invalidateAll and executeBindings.
   */
  @NonNull
  public final LayoutGblKycDetailedBtnBinding detailedButtonLayout;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatImageView ivUserImageError;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * The parameter order differs from the field declaration order; callers must follow the
   * parameter list, because same-typed views would otherwise be swapped silently.
   */
  public FragmentGlobalKycDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, View middleDivider, View divider3,
      AppCompatImageView ivUserCountryFlag, AppCompatImageView infoIcon,
      AppCompatImageView ivUserImageError, LayoutGblKycDetailedBtnBinding detailedButtonLayout,
      RecyclerView itemsRecyclerView, CydenoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.middleDivider = middleDivider;
    this.divider3 = divider3;
    this.ivUserCountryFlag = ivUserCountryFlag;
    this.infoIcon = infoIcon;
    this.ivUserImageError = ivUserImageError;
    this.detailedButtonLayout = detailedButtonLayout;
    this.itemsRecyclerView = itemsRecyclerView;
    this.titleText = titleText;
  }
}
