/*
 * Abstract binding that exposes a CheckedTextView and the bindable FilterItem it displays; its
 * subclass sets the text, checked state and colour from that item.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.FilterAdapter;

/**
 * DataBinding for a filter tag bound to a {@link FilterAdapter.FilterItem}.
 */
public abstract class ItemMyOffersFilterBinding extends ViewDataBinding {
    /**
     * Set through the concrete setItem, which also marks the binding dirty; assigning the field
     * directly does not schedule a rebind.
     */
    @Bindable
    public FilterAdapter.FilterItem item;
    @NonNull
    public final CheckedTextView tagView;

    public ItemMyOffersFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagView = tvTag;
    }
}
