/*
 * Base binding type exposing a number label and two bar views, with static factories that inflate
 * the layout resource R.layout.x and return it as this type. The three-argument inflate fills in
 * the default binding component from DataBindingUtil and delegates to the four-argument form. That
 * form calls ViewDataBinding.inflateInternal and casts the result.
 */
package com.cydeno.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gt.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemJourneyProgressBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CydenoTextView progressNumView;
    @NonNull
    public final View vBarProgressed;
    @NonNull
    public final View vBar;

    public ItemJourneyProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CydenoTextView progressNumView
        , View vBarProgressed
        , View vBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressNumView = progressNumView;
        this.vBarProgressed = vBarProgressed;
        this.vBar = vBar;
    }

    @NonNull
    public static ItemJourneyProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemJourneyProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.x producing a binding of this type; root and attachToRoot
        // are passed through unchanged.
        return (ItemJourneyProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.x, root, attachToRoot, component);
    }

}
