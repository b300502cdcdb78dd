/*
 * Declares a base binding that exposes one RecyclerView, taken from the fourth constructor
 * argument; it has no inflate helpers of its own.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPromientLayoutBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView recyclerView;

    public ItemPromientLayoutBinding(Object o, View v, int n, RecyclerView recyclerView) {
        super(o, v, n);
        this.recyclerView = recyclerView;
    }

}
