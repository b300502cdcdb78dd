/*
 * Exposes the single RecyclerView of an option bottom sheet as a final field set once by the
 * constructor. The implementing class passes a local field count of 0.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShowOptionBottomSheetBinding extends ViewDataBinding {
    @NonNull
        public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ShowOptionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
