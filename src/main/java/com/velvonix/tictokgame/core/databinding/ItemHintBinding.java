/*
 * Declares the observable item slot for a checkable hint row; the subclass sets mItem and reads
 * its display name and selection state when it binds.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.FilterAdapter;

public abstract class ItemHintBinding extends ViewDataBinding {
    @Bindable
    public FilterAdapter.FilterItem mItem;
    public ItemHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
