/*
 * Holds a CheckedTextView, filterCheckBox, which is set once in the constructor, and the bindable
 * mFilterItem variable. mFilterItem starts null until it is assigned and is read by subclasses
 * when binding.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterReferralV2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckedTextView filterCheckBox;
    @Bindable
    public com.velvonix.tictokgame.FilterAdapter.FilterItem mFilterItem;

    public ItemFilterReferralV2Binding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckedTextView filterCheckBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterCheckBox = filterCheckBox;
    }
}
