/*
 * Abstract binding that exposes three views of the dual-currency layout through the public final
 * fields plusView, primaryTextView and secondaryCurrencyView. The constructor fills these from
 * views that the subclass passes in that order. Unlike the other bindings here, it offers no
 * static inflate method.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualCurrencyLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView plusView;
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView primaryTextView;
    @NonNull
    public final com.velvonix.tictokgame.view.SingleCurrencyView secondaryCurrencyView;

    /**
     * The subclass passes views by position, so this parameter order has to match its casts: slot
     * 1 goes to plusView, slot 0 to primaryTextView and slot 2 to secondaryCurrencyView.
     */
    public DualCurrencyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvonix.tictokgame.core.GradientTextView plusView
        , com.velvonix.tictokgame.core.GradientTextView primaryTextView
        , com.velvonix.tictokgame.view.SingleCurrencyView secondaryCurrencyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.plusView = plusView;
        this.primaryTextView = primaryTextView;
        this.secondaryCurrencyView = secondaryCurrencyView;
    }
}
