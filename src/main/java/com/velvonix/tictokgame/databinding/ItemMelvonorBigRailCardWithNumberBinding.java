/*
 * Holds the three view handles of the numbered rail card, the card image, a spacer and the
 * gradient number text, each stored once by the constructor.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;

public abstract class ItemMelvonorBigRailCardWithNumberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cardImage;

    /**
     * A Space draws nothing; it only takes up room in the layout.
     */
    @NonNull
    public final Space numberCenterSpace;

    @NonNull
    public final GradientTextView numberText;

    public ItemMelvonorBigRailCardWithNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, Space spaceNumberCenter, GradientTextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = imageView;
        this.numberCenterSpace = spaceNumberCenter;
        this.numberText = tvNumber;
    }
}
