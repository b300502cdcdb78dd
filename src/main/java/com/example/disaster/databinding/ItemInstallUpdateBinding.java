/*
 * Holds the icon and label views of the install update item and offers static inflate methods for
 * R.layout.item_install_update. The three-argument inflate adds DataBindingUtil's default
 * component and delegates to the four-argument one, which calls inflateInternal.
 * ItemInstallUpdateBindingImpl supplies the two views to the constructor.
 */
package com.example.disaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.disaster.R;

public abstract class ItemInstallUpdateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    /**
     * Icon comes first, then label, matching the subclass's slots 1 and 2.
     */
    public ItemInstallUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static ItemInstallUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component straight to inflateInternal together with the item layout id.
     */
    @Deprecated
    @NonNull
    public static ItemInstallUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_install_update, root, attachToRoot, component);
    }
}
