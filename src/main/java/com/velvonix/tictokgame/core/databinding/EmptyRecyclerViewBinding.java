/*
 * Abstract binding for the empty-list layout that exposes its only named view, messageView. The
 * two static inflate methods inflate the layout and cast the binding that the library returns to
 * this type. The subclass supplies messageView through the constructor.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public abstract class EmptyRecyclerViewBinding extends ViewDataBinding {

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView messageView;

    public EmptyRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
    }

    @NonNull
    public static EmptyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so callers pass only the inflater, the parent and
        // the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params and may be null; with
        // true the inflated view is added to it.
        return (EmptyRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.y, root, attachToRoot, component);
    }
}
