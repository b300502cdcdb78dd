/*
 * Base binding type for a layout whose only exposed view is a text view, with factories that
 * inflate R.layout.y. The three-argument inflate supplies the default component from
 * DataBindingUtil and forwards to the four-argument form, which inflates through
 * ViewDataBinding.inflateInternal and casts the result.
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

public abstract class ItemLeaderboardTabBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CydenoTextView textView;

    /**
     * The constructor only stores the view it is handed; finding that view in the inflated layout
     * is left to the subclass.
     */
    public ItemLeaderboardTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CydenoTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static ItemLeaderboardTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLeaderboardTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLeaderboardTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.y, root, attachToRoot, component);
    }

}
