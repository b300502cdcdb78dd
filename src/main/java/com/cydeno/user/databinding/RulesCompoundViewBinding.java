/*
 * Holds the single LinearLayout of the rules compound view and offers static inflate methods that
 * build the layout and cast the resulting binding to this type.
 */
package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.R;

public abstract class RulesCompoundViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;

    public RulesCompoundViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }

    @NonNull
    public static RulesCompoundViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is the one set for the whole app, or
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RulesCompoundViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.rules_compound_view; the cast holds only while that
        // layout's binding is this class or one of its subclasses.
        return (RulesCompoundViewBinding)inflateInternal(inflater, R.layout.rules_compound_view, root,
                attachToRoot, component);
    }
}
