/*
 * Declares the base binding for a layout that is a single AppCompatImageView, with helpers that
 * inflate R.layout.item_promo_carousel. The three-argument inflate supplies the default
 * DataBindingComponent and hands off to the four-argument overload. That overload calls
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public abstract class ItemPromoCarouselBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView image;

    public ItemPromoCarouselBinding(Object o, View v, int n, AppCompatImageView appCompatImageView) {
        super(o, v, n);
        this.image = appCompatImageView;
    }

    @NonNull
    public static ItemPromoCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromoCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // The cast assumes the binding built for this layout is of this type.
        return (ItemPromoCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_promo_carousel, root, attachToRoot, component);
    }

}
