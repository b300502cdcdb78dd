package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

/**
 * One bid choice of the Call Break tutorial; no view of it is read by id.
 */
public abstract class ItemBidBinding extends ViewDataBinding {

    protected ItemBidBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    @NonNull
    public static ItemBidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBidBinding>inflateInternal(inflater, R.layout.item_bid, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemBidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBidBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBidBinding) bind(component, view, R.layout.item_bid);
    }
}
