/*
 * Abstract base for a promotion row that holds its single image view, set once from the
 * constructor argument.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LayoutListItemPromotionBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView promotionImage;

    public LayoutListItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView promotionImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promotionImage = promotionImage;
    }
}
