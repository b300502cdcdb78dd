/*
 * Holds typed references to the views of a search screen that adds a gradient heading and a
 * language filter list to the search box, results list and state layouts. The concrete binding in
 * this package fills every field from an eight-slot view array and applies the heading gradient
 * whenever it performs a full rebind.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.zoPlay.search.compoundViews.SearchBoxCompoundView;

/**
 * Binding for the search layout with a heading, a language filter, a results list and the
 * in-progress and no-result states.
 */
public abstract class FragmentZopSearchWinzotvBinding extends ViewDataBinding {
    /**
     * Filled from the view with id contentRV.
     */
    @NonNull
    public final RecyclerView contentRecyclerView;
    @NonNull
    public final View grpSearchResults;
    /**
     * Not looked up by id: the concrete binding takes it from slot 1 and writes its text gradient
     * in executeBindings.
     */
    @NonNull
    public final GradientTextView headingText;
    /**
     * Filled from the view with id languageFilter.
     */
    @NonNull
    public final RecyclerView languageFilterList;
    @NonNull
    public final SearchBoxCompoundView searchBox;
    @NonNull
    public final LayoutZopSearchInProgressBinding inProgressLayout;
    @NonNull
    public final LayoutZopSearchNoResultFoundBinding noResultFoundLayout;

    /**
     * localFieldCount goes to the base class; the concrete binding passes 2, one for each observed
     * included layout.
     */
    public FragmentZopSearchWinzotvBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView contentRecyclerView, View grpSearchResults, GradientTextView headingText,
            RecyclerView languageFilterList, SearchBoxCompoundView searchBox,
            LayoutZopSearchInProgressBinding inProgressLayout, LayoutZopSearchNoResultFoundBinding noResultFoundLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentRecyclerView = contentRecyclerView;
        this.grpSearchResults = grpSearchResults;
        this.headingText = headingText;
        this.languageFilterList = languageFilterList;
        this.searchBox = searchBox;
        this.inProgressLayout = inProgressLayout;
        this.noResultFoundLayout = noResultFoundLayout;
    }
}
