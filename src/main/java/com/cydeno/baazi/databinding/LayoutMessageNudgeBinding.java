/*
 * Abstract base for the message nudge layout that holds its text view and offers static inflate
 * methods. The three-argument form delegates to the four-argument form with the default binding
 * component. The four-argument form inflates layout_message_nudge through ViewDataBinding and
 * casts the result to this type.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutMessageNudgeBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView messageText;

    public LayoutMessageNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
    @NonNull
    public static LayoutMessageNudgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently has as its default, so a change to
        // that default affects every later inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutMessageNudgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding registered for it.
        // attachToRoot and root follow the usual LayoutInflater rules.
        return (LayoutMessageNudgeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cydeno.baazi.R.layout.layout_message_nudge, root, attachToRoot, component);
    }
}
