/*
 * Abstract binding for a large portrait card that holds the card image, a title image, the
 * ConstraintLayout clRoot and trendingTopItem, a nested ItemTrendingBinding for one part of the
 * card. The constructor stores each argument in the field of the same name. The class adds no
 * other behaviour.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPortraitLargeCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivTitleImage;

    @NonNull
    public final ItemTrendingBinding trendingTopItem;

    public ItemPortraitLargeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardImage, ConstraintLayout clRoot, ImageView ivTitleImage, ItemTrendingBinding trendingTopItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.clRoot = clRoot;
        this.ivTitleImage = ivTitleImage;
        this.trendingTopItem = trendingTopItem;
    }
}
