/*
 * Exposes the root LinearLayout and two images of a game type item, the type icon and an arrow, as
 * final fields the constructor sets once. ItemHeroCardBinding holds three instances of it as
 * included layouts.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGameTypeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView gameTypeImage;

  public ItemGameTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clRoot, ImageView ivArrow, ImageView ivGameType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clRoot;
    this.arrowImage = ivArrow;
    this.gameTypeImage = ivGameType;
  }
}
