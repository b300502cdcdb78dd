package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel;

/**
 * Carousel rail card exposing one bindable item; the Impl binds its image URL into cardImage.
 */
public abstract class ItemMelvonorRailCarouselBinding extends ViewDataBinding {
  @Bindable
  public BaaziCardDataModel item;

  @NonNull
  public final ImageView cardImage;

  public ItemMelvonorRailCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = imageView;
  }
}
