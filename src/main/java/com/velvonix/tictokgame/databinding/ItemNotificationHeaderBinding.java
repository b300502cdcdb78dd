/*
 * Holds the notification header's three views as final, non-null fields set once in the
 * constructor, in the order chamferDrawable, tvQuantity, tvTitle; both text views share a type, so
 * swapping them still compiles.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemNotificationHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View chamferDrawable;
    @NonNull
    public final CydenoTextView tvQuantity;
    @NonNull
    public final CydenoTextView tvTitle;

    public ItemNotificationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View chamferDrawable, CydenoTextView tvQuantity, CydenoTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chamferDrawable = chamferDrawable;
        this.tvQuantity = tvQuantity;
        this.tvTitle = tvTitle;
    }
}
