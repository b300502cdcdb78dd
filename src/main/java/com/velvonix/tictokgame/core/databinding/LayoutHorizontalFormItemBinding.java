/*
 * Abstract data-binding holder whose single view is a LinearLayout kept as itemsLayout, assigned
 * once by the constructor from the view a subclass passes in.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHorizontalFormItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemsLayout;

    public LayoutHorizontalFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItemsHorizontal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsLayout = llItemsHorizontal;
    }
}
