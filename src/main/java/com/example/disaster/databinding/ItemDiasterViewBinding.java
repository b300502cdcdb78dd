/*
 * Holds a LinearLayout container and title and subtitle texts for the disaster list item, plus
 * static inflate methods for R.layout.item_diaster_view. The short inflate adds DataBindingUtil's
 * default component and calls the long one, which hands off to inflateInternal.
 * ItemDiasterViewBindingImpl fills the three fields from its mapped view array.
 */
package com.example.disaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.disaster.R;

public abstract class ItemDiasterViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order is container, title, subtitle, and the subclass passes slots 3, 2 and 1
     * by position. Because both texts share a type, swapping them here would still compile.
     */
    public ItemDiasterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * With attachToRoot false, root only provides layout params and the item is not added to it.
     */
    @NonNull
    public static ItemDiasterViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDiasterViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_diaster_view, root, attachToRoot, component);
    }
}
