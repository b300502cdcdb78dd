/*
 * Keeps typed references to a row's image and text views and offers static helpers that inflate
 * the row layout and return the binding as this type. Both helpers end in the runtime's
 * inflateInternal.
 */
package com.cydeno.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.authentication.R;

/**
 * Base class for a menu row that holds an ivLogoutIcon and a title.
 */
public abstract class MenuItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLogoutIcon;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView title;

    public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLogoutIcon, com.cydeno.uitoolkit.ui.CydenoTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogoutIcon = ivLogoutIcon;
        this.title = title;
    }


    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless one was
        // set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static MenuItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.K is bound to a subclass of this type; any other
        // binding would throw ClassCastException here.
        return (MenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.K, root, attachToRoot, bindingComponent);
    }

}
