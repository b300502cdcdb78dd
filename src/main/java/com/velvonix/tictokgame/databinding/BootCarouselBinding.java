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
 * The boot dialog's promo carousel: its background, the carousel and the bottom colour strip.
 */
public abstract class BootCarouselBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View carouselBg;
    @NonNull
    public final android.widget.FrameLayout incPromoCarousel;
    @NonNull
    public final android.view.View playerViewBottomColor;

    protected BootCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View carouselBg
        , android.widget.FrameLayout incPromoCarousel
        , android.view.View playerViewBottomColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselBg = carouselBg;
        this.incPromoCarousel = incPromoCarousel;
        this.playerViewBottomColor = playerViewBottomColor;
    }

    @NonNull
    public static BootCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BootCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BootCarouselBinding>inflateInternal(inflater, com.zoplay.entertainment.R.layout.boot_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static BootCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BootCarouselBinding bind(@NonNull View view) {
        return (BootCarouselBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.zoplay.entertainment.R.layout.boot_carousel);
    }
}
