/*
 * Declares the views of a card-with-number layout. The constructor fills cardImage, centerSpace
 * and numberText from the views passed in, and the fields are final, so subclasses can only bind
 * content onto them and never swap them.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;

public abstract class ItemMelvonorCardWithNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final Space centerSpace;

  @NonNull
  public final GradientTextView numberText;

  public ItemMelvonorCardWithNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, Space spaceNumberCenter, GradientTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = imageView;
    this.centerSpace = spaceNumberCenter;
    this.numberText = tvNumber;
  }
}
