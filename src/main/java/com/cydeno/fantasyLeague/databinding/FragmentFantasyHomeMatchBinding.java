/*
 * Abstract base for the match-list home tab binding: it exposes two included layout bindings, the
 * coordinator root and the match RecyclerView as public final fields, and holds one bindable
 * ActivityAreaModel variable. The constructor only stores what the Impl subclass resolves;
 * setModel is left to that subclass, which sets its dirty bit and schedules a rebind.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.data.model.ActivityAreaModel;

public abstract class FragmentFantasyHomeMatchBinding extends ViewDataBinding {
    @NonNull
    public final com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding activityArea;
    @NonNull
    public final com.cydeno.fantasyLeague.databinding.MyMatchesEmptyListViewBinding emptyMessageView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView rvMatchList;
    @Bindable
    public ActivityAreaModel mModel;
    public FragmentFantasyHomeMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding activityArea, com.cydeno.fantasyLeague.databinding.MyMatchesEmptyListViewBinding emptyMessageView, CoordinatorLayout coordinatorLayout, RecyclerView rvMatchList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityArea = activityArea;
        this.emptyMessageView = emptyMessageView;
        this.coordinatorLayout = coordinatorLayout;
        this.rvMatchList = rvMatchList;
    }
    public abstract void setModel(@Nullable ActivityAreaModel model);

    @Nullable
    public ActivityAreaModel getModel() {
        return mModel;
    }

}
