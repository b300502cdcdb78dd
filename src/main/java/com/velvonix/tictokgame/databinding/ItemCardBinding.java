/*
 * Abstract binding base for a card item. The root is a DraggableFrameLayout holding a background
 * image and a card image. Static helpers inflate item_card with no parent and without attaching.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.callBreakTutorial.DraggableFrameLayout;
import com.zoplay.entertainment.R;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final DraggableFrameLayout flRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCard;

  public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DraggableFrameLayout flRoot, ImageView ivBg, ImageView ivCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivBg = ivBg;
    this.ivCard = ivCard;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller receives a detached root and must add it to a parent itself.
    return inflateInternal(inflater, R.layout.item_card, null, false, component);
  }
}
