/*
 * Declares a base binding that exposes one ImageView, bannerImage, taken from the fourth
 * constructor argument, with no inflate helpers.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPromotionalBannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bannerImage;

    public ItemPromotionalBannerBinding(Object o, View v, int n, ImageView imageView) {
        super(o, v, n);
        this.bannerImage = imageView;
    }
}
