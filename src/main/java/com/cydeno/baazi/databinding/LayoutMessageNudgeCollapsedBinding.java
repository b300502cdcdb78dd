/*
 * Abstract base for the collapsed message nudge layout that holds its text view and offers static
 * inflate methods. The three-argument form uses the default binding component and delegates to the
 * four-argument form. That form inflates layout_message_nudge_collapsed and casts the resulting
 * binding to this type.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutMessageNudgeCollapsedBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView collapsedText;

    public LayoutMessageNudgeCollapsedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView collapsedText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsedText = collapsedText;
    }
    @NonNull
    public static LayoutMessageNudgeCollapsedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Reads DataBindingUtil's default component at call time and forwards it unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutMessageNudgeCollapsedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding registered for layout_message_nudge_collapsed. The cast assumes that
        // binding extends this class.
        return (LayoutMessageNudgeCollapsedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cydeno.baazi.R.layout.layout_message_nudge_collapsed, root, attachToRoot, component);
    }
}
