/*
 * Base binding for a horizontal secondary button layout that holds a single CydenoButton, btn, and
 * offers static inflate methods that build the binding from R.layout.J0.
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

public abstract class ItemSecondaryBtnHorizontalBinding extends ViewDataBinding {

    @NonNull
    public final CydenoButton btn;

    public ItemSecondaryBtnHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CydenoButton btn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the new view is added
     * to root.
     */
    @NonNull
    public static ItemSecondaryBtnHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of inflateInternal is cast to this type, so the layout must yield a binding of
     * this class.
     */
    @NonNull
    @Deprecated
    public static ItemSecondaryBtnHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSecondaryBtnHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.J0, root, attachToRoot, component);
    }
}
