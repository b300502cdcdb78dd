/*
 * Abstract base for the loading item binding. It adds no views and passes the component, root and
 * field count straight to ViewDataBinding.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ZoTvLoadingItemBinding extends ViewDataBinding {
    public ZoTvLoadingItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
