/*
 * Holds the CheckedTextView of a filter result row and the FilterAdapter.FilterItem it shows.
 * mItem is written by setItem in the generated subclass and read in executeBindings.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.FilterAdapter;

public abstract class ItemFilterResultsBinding extends ViewDataBinding {

    @Bindable
    public FilterAdapter.FilterItem mItem;

    @NonNull
    public final CheckedTextView tvTag;

    public ItemFilterResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
    }
}
