/*
 * Holds the one RecyclerView of the ranking card rail layout, set once through the constructor
 * together with the base binding state.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RankingCardRailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;

    public RankingCardRailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
}
