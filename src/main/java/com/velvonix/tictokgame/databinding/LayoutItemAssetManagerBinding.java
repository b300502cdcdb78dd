/*
 * Filled once by the Impl's constructor from a 6-slot array: tvGameName, ivGameIcon,
 * tvLastPlayedOn and tvGameSize are found by id, while clContainer and ivDelete come from slots 0
 * and 1.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds one final reference per view of an asset manager item. clContainer is the root
 * view, slot 0 in the bindings array.
 */
public abstract class LayoutItemAssetManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Its image is set in the Impl's executeBindings.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivGameIcon;

  @NonNull
  public final CydenoTextView tvGameName;

  @NonNull
  public final CydenoTextView tvGameSize;

  @NonNull
  public final CydenoTextView tvLastPlayedOn;

  /**
   * Each view is stored as given. Parameter order differs from slot order: tvGameName is slot 2
   * but the fourth view argument.
   */
  public LayoutItemAssetManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, AppCompatImageView ivDelete,
      AppCompatImageView ivGameIcon, CydenoTextView tvGameName, CydenoTextView tvGameSize,
      CydenoTextView tvLastPlayedOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivDelete = ivDelete;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvGameSize = tvGameSize;
    this.tvLastPlayedOn = tvLastPlayedOn;
  }
}
