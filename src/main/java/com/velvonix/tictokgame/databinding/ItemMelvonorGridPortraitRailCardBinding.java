/*
 * Declares the portrait rail card binding. It holds a bindable BaaziCardDataModel item and a
 * cardImage view that the constructor sets once. Subclasses fill that image from the model.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel;

public abstract class ItemMelvonorGridPortraitRailCardBinding extends ViewDataBinding {
  @Bindable
  public BaaziCardDataModel item;

  @NonNull
  public final ImageView cardImage;

  public ItemMelvonorGridPortraitRailCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = imageView;
  }
}
