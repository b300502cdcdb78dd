/*
 * Holds typed references to the social search screen's views, including the experts list. The
 * concrete binding in this package fills them from its mapped view array and drives the two
 * included state layouts.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.zoPlay.search.compoundViews.SearchBoxCompoundView;

/**
 * Binding for the social search layout: search box, experts list and the in-progress and no-result states.
 */
public abstract class FragmentZopSearchSocialBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView expertsList;
    @NonNull
    public final View grpSearchResults;
    @NonNull
    public final SearchBoxCompoundView searchBox;
    /**
     * The included layouts appear as bindings, so callers reach their views through these objects
     * rather than through plain views.
     */
    @NonNull
    public final LayoutZopSearchInProgressBinding inProgressLayout;
    @NonNull
    public final LayoutZopSearchNoResultFoundBinding noResultFoundLayout;

    /**
     * localFieldCount goes straight to the base class; the concrete binding passes 2, for the two
     * included layouts it observes.
     */
    public FragmentZopSearchSocialBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView expertsList, View grpSearchResults, SearchBoxCompoundView searchBox,
            LayoutZopSearchInProgressBinding inProgressLayout, LayoutZopSearchNoResultFoundBinding noResultFoundLayout) {
        super(bindingComponent, root, localFieldCount);
        this.expertsList = expertsList;
        this.grpSearchResults = grpSearchResults;
        this.searchBox = searchBox;
        this.inProgressLayout = inProgressLayout;
        this.noResultFoundLayout = noResultFoundLayout;
    }
}
