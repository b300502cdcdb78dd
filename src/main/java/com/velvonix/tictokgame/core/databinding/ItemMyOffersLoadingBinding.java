/*
 * Abstract binding for a list loading row tied to the layout item_my_offers_loading, declaring no
 * views or variables of its own. Both inflate overloads end in ViewDataBinding.inflateInternal,
 * which returns the concrete binding for that layout. The three-argument form supplies
 * DataBindingUtil's default component.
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

/**
 * DataBinding for the loading item of the My Offers list; its root is a progress bar.
 */
public abstract class ItemMyOffersLoadingBinding extends ViewDataBinding {

    /**
     * Forwards the local field count unchanged; the concrete binding passes 0 since nothing is
     * observed.
     */
    public ItemMyOffersLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMyOffersLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyOffersLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_offers_loading, root, attachToRoot, bindingComponent);
    }
}
