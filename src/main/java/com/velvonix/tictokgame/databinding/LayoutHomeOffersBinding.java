/*
 * Holds the single typed reference for a layout that consists of a RecyclerView, assigned once in
 * the constructor.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeOffersBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHomeOffers;

    public LayoutHomeOffersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvHomeOffers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHomeOffers = rvHomeOffers;
    }

}
