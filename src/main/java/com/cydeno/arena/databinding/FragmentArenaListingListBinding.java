/*
 * Declares the listing screen's views: another binding object of type LayoutActivityAreaBinding, a
 * list, a message text view and a SwipeRefreshLayout. Each is set once from the constructor.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentArenaListingListBinding extends ViewDataBinding {
    @NonNull
    public final com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding areaBinding;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView noTourMsg;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Each view parameter has a distinct type, so a misordered call fails to compile instead of
     * binding the wrong view.
     */
    public FragmentArenaListingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding areaBinding
        , RecyclerView list
        , com.cydeno.uitoolkit.ui.CydenoTextView noTourMsg
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaBinding = areaBinding;
        this.list = list;
        this.noTourMsg = noTourMsg;
        this.refreshLayout = refreshLayout;
    }
}
