/*
 * Binds the card item's image view and carries a bindable card data model; the constructor stores
 * the image once.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel;

public abstract class ItemMelvonorCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cardImage;

    /**
     * Assigning this field directly neither marks the binding dirty nor schedules a rebind.
     */
    @Bindable
    public BaaziCardDataModel cardData;

    public ItemMelvonorCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = imageView;
    }
}
