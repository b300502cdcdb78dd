/*
 * Exposes a single FrameLayout, flContainer, which the implementing class fills from slot 0, so it
 * is the layout root itself.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResultFragmentBinding extends ViewDataBinding {
    @NonNull
        public final android.widget.FrameLayout flContainer;

    public ResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }
}
