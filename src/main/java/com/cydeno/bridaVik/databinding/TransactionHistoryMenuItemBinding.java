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

/**
 * Base type for the menu item row: an icon, a label and a divider.
 */
public abstract class TransactionHistoryMenuItemBinding
        extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final CydenoTextView labelText;
    @NonNull
    public final View dividerView;

    public TransactionHistoryMenuItemBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView iconView
            , CydenoTextView labelText
            , View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
        this.dividerView = dividerView;
    }

    /**
     * Uses the default binding component. With attachToParent true, the inflated root is added to
     * parent.
     */
    @NonNull
    public static TransactionHistoryMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransactionHistoryMenuItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Lets a caller pass a specific component. Both routes inflate the same layout resource
        // and return this binding type.
        return ViewDataBinding.<TransactionHistoryMenuItemBinding>inflateInternal(inflater, R.layout.Q1, parent, attachToParent, bindingComponent);
    }
}
