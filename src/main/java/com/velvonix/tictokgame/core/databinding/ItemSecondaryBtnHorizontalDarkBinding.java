/*
 * Base binding for the dark variant of the horizontal secondary button. It holds one CydenoButton,
 * btn, and its inflate methods build the binding from R.layout.K0 instead of J0.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoButton;

public abstract class ItemSecondaryBtnHorizontalDarkBinding extends ViewDataBinding {

    @NonNull
    public final CydenoButton btn;

    public ItemSecondaryBtnHorizontalDarkBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CydenoButton btn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static ItemSecondaryBtnHorizontalDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of inflateInternal is cast to this type; a layout bound to another binding class
     * would throw ClassCastException.
     */
    @NonNull
    @Deprecated
    public static ItemSecondaryBtnHorizontalDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSecondaryBtnHorizontalDarkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.K0, root,
                attachToRoot, component);
    }
}
