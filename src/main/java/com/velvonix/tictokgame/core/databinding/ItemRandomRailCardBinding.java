/*
 * Base binding for a one-view layout: it keeps the ImageView a subclass passes in as cardImage and
 * hands the rest to ViewDataBinding's constructor.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRandomRailCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cardImage;

    public ItemRandomRailCardBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView ivCardImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = ivCardImage;
    }
}
