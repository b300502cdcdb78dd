/*
 * Holds the views of a landscape card: two image views, two plain views, the root
 * ConstraintLayout, and four bindings for included layouts, one ItemTrendingBinding and three
 * ItemGameTypeBinding. The included bindings are child bindings that the subclass registers and
 * drives from its own rebind, so their views are reached through these fields.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLandscapeCardBinding extends ViewDataBinding {
    @NonNull
    public final ItemGameTypeBinding arenaItem;
    @NonNull
    public final ItemGameTypeBinding baaziItem;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivCardName;
    @NonNull
    public final ItemTrendingBinding trendingTopItem;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vwSpace;
    @NonNull
    public final ItemGameTypeBinding wwItem;
    /**
     * Parameters follow alphabetical field order, not the order of slots in the mapped array; the
     * subclass matches each slot to its parameter.
     */
    public ItemLandscapeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemGameTypeBinding arenaItem, ItemGameTypeBinding baaziItem, ImageView cardImage,
            ConstraintLayout clRoot, ImageView ivCardName, ItemTrendingBinding trendingTopItem,
            View vLine, View vwSpace, ItemGameTypeBinding wwItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arenaItem = arenaItem;
        this.baaziItem = baaziItem;
        this.cardImage = cardImage;
        this.clRoot = clRoot;
        this.ivCardName = ivCardName;
        this.trendingTopItem = trendingTopItem;
        this.vLine = vLine;
        this.vwSpace = vwSpace;
        this.wwItem = wwItem;
    }
}
