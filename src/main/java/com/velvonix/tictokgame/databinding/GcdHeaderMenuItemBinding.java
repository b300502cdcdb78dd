/*
 * Holds the icon animation view and the title text view of one header menu item, for a concrete
 * subclass to fill.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class GcdHeaderMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView itemIcon;

    @NonNull
    public final TextView itemTitle;

    /**
     * The superclass gets the component, root and field count. This class stores only the two
     * child views.
     */
    public GcdHeaderMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LottieAnimationView itemIcon, TextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
    }
}
