/*
 * Holds typed references to the views of the games search screen so callers can reach them without
 * lookups. The concrete binding in this package fills every field from its mapped view array and
 * then handles rebinding.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.zoPlay.search.compoundViews.SearchBoxCompoundView;

/**
 * Binding for the games search layout: search box, results list and the in-progress and no-result states.
 */
public abstract class FragmentZopSearchGamesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRecyclerView;
    @NonNull
    public final View grpSearchResults;
    @NonNull
    public final SearchBoxCompoundView searchBox;
    /**
     * The included layouts are exposed as bindings rather than views, so callers reach their
     * children through these objects.
     */
    @NonNull
    public final LayoutZopSearchInProgressBinding inProgressLayout;
    @NonNull
    public final LayoutZopSearchNoResultFoundBinding noResultFoundLayout;

    /**
     * localFieldCount goes to the base class; the concrete binding passes 2, one for each included
     * binding it observes.
     */
    public FragmentZopSearchGamesBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView contentRecyclerView, View grpSearchResults, SearchBoxCompoundView searchBox,
            LayoutZopSearchInProgressBinding inProgressLayout, LayoutZopSearchNoResultFoundBinding noResultFoundLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentRecyclerView = contentRecyclerView;
        this.grpSearchResults = grpSearchResults;
        this.searchBox = searchBox;
        this.inProgressLayout = inProgressLayout;
        this.noResultFoundLayout = noResultFoundLayout;
    }
}
