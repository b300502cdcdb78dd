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
 * One promotion card: the promotion image.
 */
public abstract class ItemPromotionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView promoImage;

    protected ItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView promoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promoImage = promoImage;
    }

    @NonNull
    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, com.zoplay.entertainment.R.layout.item_promotion, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPromotionBinding bind(@NonNull View view) {
        return (ItemPromotionBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.zoplay.entertainment.R.layout.item_promotion);
    }
}
