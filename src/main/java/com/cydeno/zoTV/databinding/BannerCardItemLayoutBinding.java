package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;
import com.cydeno.zoTV.cards.BannerCardView;

/** Base binding for one banner card of a banner rail: the banner card view. */
public abstract class BannerCardItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BannerCardView bannerCard;

    protected BannerCardItemLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            BannerCardView bannerCard) {
        super(bindingComponent, root, localFieldCount);
        this.bannerCard = bannerCard;
    }

    @NonNull
    public static BannerCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BannerCardItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.banner_card_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BannerCardItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerCardItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (BannerCardItemLayoutBinding) bind(component, view, R.layout.banner_card_item_layout);
    }
}
