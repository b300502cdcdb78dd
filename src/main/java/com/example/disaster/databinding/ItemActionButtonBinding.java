/*
 * Holds the label and divider views of the action button item and offers static inflate methods
 * for it. Both inflate overloads end in inflateInternal with R.layout.item_action_button; the
 * shorter one supplies DataBindingUtil's default component.
 */
package com.example.disaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.disaster.R;

public abstract class ItemActionButtonBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView label;

    /**
     * Parameters come label first and divider second, the reverse of the field declarations.
     * ItemActionButtonBindingImpl passes slots 2 and 1 in that order.
     */
    public ItemActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView label, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.divider = divider;
    }

    /**
     * With attachToRoot false, root only provides layout params and the item view is not added to
     * it.
     */
    @NonNull
    public static ItemActionButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemActionButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_action_button, root, attachToRoot, component);
    }
}
