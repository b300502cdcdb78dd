/*
 * Holds the FrameLayout of a layout so callers can reach it, and passes the binding component,
 * root and local field count to ViewDataBinding unchanged.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    
    public ActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
