/*
 * Base binding for a row layout whose only view is a RecyclerView; the subclass passes that view
 * from slot 0 of the mapped array, so innerRecyclerView is also the row's root.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHorizontalRowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView innerRecyclerView;
    public ItemHorizontalRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView innerRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.innerRecyclerView = innerRecyclerView;
    }
}
