/*
 * Declares the three views of a menu row (an icon, a label and a bottom view) and offers static
 * factories that inflate the row's layout and return its binding. inflate passes the library's
 * default binding component to inflateWithComponent, which calls inflateInternal with the layout
 * resource, parent and attach flag.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class TransactionHistoryMenuItemBinding
        extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final CydenoTextView labelText;
    @NonNull
    public final View vBottom;

    public TransactionHistoryMenuItemBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView ivIcon
            , CydenoTextView labelText
            , View vBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.labelText = labelText;
        this.vBottom = vBottom;
    }

    @NonNull
    public static TransactionHistoryMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the caller must add the returned root to a parent itself;
        // parent may be null.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransactionHistoryMenuItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The result is cast to this class, so the layout resource must be one the library binds
        // to a subclass of it.
        return ViewDataBinding.<TransactionHistoryMenuItemBinding>inflateInternal(inflater, R.layout.Q1, parent, attachToParent, bindingComponent);
    }
}
