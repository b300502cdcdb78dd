/*
 * Groups the views of a hero card: a ConstraintLayout root, card and name images, a video
 * container, and spacer and line views. It also holds nested bindings for one trending header and
 * three game-type rows named arena, baazi and ww. Holding child bindings rather than their views
 * lets the implementation forward invalidation and execution to each included layout. The
 * constructor only stores what it is given; the subclass decides which mapped slot fills each
 * field.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeroCardBinding extends ViewDataBinding {


  @NonNull
  public final ItemGameTypeBinding arenaItem;

  @NonNull
  public final ItemGameTypeBinding baaziItem;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView cardNameImage;


  @NonNull
  public final ItemTrendingBinding trendingTopItem;

  @NonNull
  public final View vLine;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final View vwSpace;

  @NonNull
  public final ItemGameTypeBinding wwItem;

  public ItemHeroCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemGameTypeBinding arenaItem, ItemGameTypeBinding baaziItem, ImageView cardImage,
      ConstraintLayout clRoot, ImageView ivCardName,
      ItemTrendingBinding trendingTopItem, View vLine,
      FrameLayout videoContainer,
      View vwSpace,
      ItemGameTypeBinding wwItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arenaItem = arenaItem;
    this.baaziItem = baaziItem;
    this.cardImage = cardImage;
    this.clRoot = clRoot;
    this.cardNameImage = ivCardName;
    this.trendingTopItem = trendingTopItem;
    this.vLine = vLine;
    this.videoContainer = videoContainer;
    this.vwSpace = vwSpace;
    this.wwItem = wwItem;
  }
}
