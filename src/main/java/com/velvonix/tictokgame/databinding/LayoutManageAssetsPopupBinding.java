/*
 * Base binding type for the manage-assets popup layout, holding final references to its image view
 * and three text views exactly as the concrete subclass passes them to the constructor.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutManageAssetsPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAssets;
  @NonNull
  public final CydenoTextView tvDesc;
  @NonNull
  public final CydenoTextView tvManageAssets;
  @NonNull
  public final CydenoTextView tvSizeLeft;

  public LayoutManageAssetsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAssets, CydenoTextView tvDesc, CydenoTextView tvManageAssets,
      CydenoTextView tvSizeLeft) {
    // _localFieldCount sets how many observable fields the superclass can track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAssets = ivAssets;
    this.tvDesc = tvDesc;
    this.tvManageAssets = tvManageAssets;
    this.tvSizeLeft = tvSizeLeft;
  }
}
