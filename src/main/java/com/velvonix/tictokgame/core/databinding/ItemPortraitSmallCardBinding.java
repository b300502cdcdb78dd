/*
 * Declares the base binding for a portrait card, with its root ConstraintLayout, two image views
 * and a CydenoTextView held as final fields that the generated subclass fills from its bindings
 * array.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemPortraitSmallCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardRoot;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final ImageView cardText;

    @NonNull
    public final CydenoTextView cardName;


    /**
     * The first three arguments go straight to ViewDataBinding, where n is the number of observed
     * local fields; the other four arguments are stored in declaration order.
     */
    public ItemPortraitSmallCardBinding(Object o, View v, int n, ConstraintLayout constraintLayout,
                                           ImageView imageView, ImageView imageView2, CydenoTextView textView) {

        super(o, v, n);

        this.cardRoot = constraintLayout;
        this.cardImage = imageView;
        this.cardText = imageView2;
        this.cardName = textView;
    }

}
