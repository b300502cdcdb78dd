package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A top-games card: the game image with its rank number.
 */
public abstract class ItemMelvonorRailCardWithNumberBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvNumber;

    protected ItemMelvonorRailCardWithNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , com.cydeno.uitoolkit.ui.CydenoTextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tvNumber = tvNumber;
    }

    @NonNull
    public static ItemMelvonorRailCardWithNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMelvonorRailCardWithNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMelvonorRailCardWithNumberBinding>inflateInternal(inflater, com.zoplay.entertainment.R.layout.item_melvonor_rail_card_with_number, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMelvonorRailCardWithNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMelvonorRailCardWithNumberBinding bind(@NonNull View view) {
        return (ItemMelvonorRailCardWithNumberBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.zoplay.entertainment.R.layout.item_melvonor_rail_card_with_number);
    }
}
