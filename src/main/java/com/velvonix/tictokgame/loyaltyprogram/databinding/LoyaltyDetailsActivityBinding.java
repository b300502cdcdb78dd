/*
 * Exposes the single FrameLayout of the loyalty details activity layout as a typed field;
 * LoyaltyDetailsActivityBindingImpl supplies it from slot 0 of its bindings array.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoyaltyDetailsActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout loyaltyDetailsActivity;

    public LoyaltyDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout loyaltyDetailsActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loyaltyDetailsActivity = loyaltyDetailsActivity;
    }

}
