/*
 * Holds the two views of a search box layout, a cross icon and an edit text, and offers static
 * factories that inflate that layout and cast the result to this type. inflate forwards to
 * inflateWithComponent with the default binding component. That method in turn calls
 * inflateInternal with the search box layout id.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public abstract class SearchBoxCompoundViewBinding extends ViewDataBinding {
    @NonNull
        public final androidx.appcompat.widget.AppCompatImageView crossIcon;
    @NonNull
        public final androidx.appcompat.widget.AppCompatEditText etSearch;

    public SearchBoxCompoundViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView crossIcon
        , androidx.appcompat.widget.AppCompatEditText etSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crossIcon = crossIcon;
        this.etSearch = etSearch;
    }

    /**
     * Inflates a view for the passed LayoutInflater and binds it with the required DataBinding class.
     *
     */
    @NonNull
        public static SearchBoxCompoundViewBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot
        ) {
        // attachToRoot decides whether the inflated views are added to root. The component used is
        // whatever DataBindingUtil reports as the default.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view for the passed LayoutInflater and binds it with the required DataBinding class.
     *
     */
    @Deprecated
    @NonNull
        public static SearchBoxCompoundViewBinding inflateWithComponent(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot
        , @Nullable Object component
        ) {
        // The cast holds only while the binding built for search_box_compound_view is this class
        // or a subclass of it.
        return (SearchBoxCompoundViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_box_compound_view, root, attachToRoot, component);
        }
}
