/*
 * Declares the binding for a format card that holds an image, a name, a spacer view and three
 * nested ItemGameTypeBinding instances, one for each included copy of the game-type layout. Some
 * constructor parameters are stored under other names: clRoot becomes cardRoot, tvCardName becomes
 * cardName and vwSpace becomes space.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemFormatCardBinding extends ViewDataBinding {
  @NonNull
  public final ItemGameTypeBinding arenaItem;

  @NonNull
  public final ItemGameTypeBinding baaziItem;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final CydenoTextView cardName;

  @NonNull
  public final View space;

  @NonNull
  public final ItemGameTypeBinding wwItem;

  public ItemFormatCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemGameTypeBinding arenaItem, ItemGameTypeBinding baaziItem, ImageView cardImage,
      ConstraintLayout clRoot, CydenoTextView tvCardName, View vwSpace, ItemGameTypeBinding wwItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arenaItem = arenaItem;
    this.baaziItem = baaziItem;
    this.cardImage = cardImage;
    this.cardRoot = clRoot;
    this.cardName = tvCardName;
    this.space = vwSpace;
    // The nested bindings are final, so the card keeps the same three child bindings for its whole
    // life.
    this.wwItem = wwItem;
  }
}
