/*
 * Declares the typed view references for the search screen layout: a back button, a search field,
 * a heading, two lists and the binding of an included loading layout. A subclass maps the views
 * and passes them to the constructor, which stores each in a final field.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.GradientTextView;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backBtn;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final GradientTextView heading;
    @NonNull
    public final RecyclerView languageFilter;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FragmentSynopsisLoadingBinding searchLoading;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields, and the view
     * arguments are stored as given without any check.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, BackButton backBtn, EditText etSearch, GradientTextView heading, RecyclerView languageFilter, RecyclerView recyclerView, FragmentSynopsisLoadingBinding searchLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.etSearch = etSearch;
        this.heading = heading;
        this.languageFilter = languageFilter;
        this.recyclerView = recyclerView;
        this.searchLoading = searchLoading;
    }

}
