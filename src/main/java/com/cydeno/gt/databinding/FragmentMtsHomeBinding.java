/*
 * Abstract base for a binding that exposes no view fields and only passes the component, root and
 * local field count on to ViewDataBinding.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMtsHomeBinding extends ViewDataBinding{
    public FragmentMtsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
