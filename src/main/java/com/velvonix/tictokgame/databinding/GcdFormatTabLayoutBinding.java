/*
 * Holds the single TabLayout of the format tab layout, for a concrete subclass to fill.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class GcdFormatTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout formatsLayout;

    /**
     * _localFieldCount goes to the superclass unchanged. formatsLayout is the only view reference
     * this binding keeps.
     */
    public GcdFormatTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TabLayout formatsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formatsLayout = formatsLayout;
    }
}
