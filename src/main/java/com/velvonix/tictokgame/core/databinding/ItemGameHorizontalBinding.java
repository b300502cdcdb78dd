/*
 * Holds direct references to the image and text views of one horizontal game item, so callers can
 * reach them without lookups. A subclass fills these fields from the mapped views.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemGameHorizontalBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CydenoTextView cardName;

  public ItemGameHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardImage, CydenoTextView tvCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardName = tvCardName;
  }
}
