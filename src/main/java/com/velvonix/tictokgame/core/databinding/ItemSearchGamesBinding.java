/*
 * Base binding for a search result item that keeps two final views, the AppCompatImageView
 * cardImage and the text view cardName, stored from the arguments a subclass passes in.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemSearchGamesBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final CydenoTextView cardName;

    public ItemSearchGamesBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatImageView ivCard, CydenoTextView tvCardName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = ivCard;
        this.cardName = tvCardName;
    }
}
