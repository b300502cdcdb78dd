/*
 * Exposes the single LinearLayout that makes up a badge container layout and offers static
 * factories to inflate it. inflate forwards to inflateWithComponent with the default component,
 * which calls inflateInternal with the layout resource, parent and attach flag and casts the
 * result to this type.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public abstract class TrustBadgesLlBinding
        extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public TrustBadgesLlBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass fills this from slot 0, the root of the mapped tree, so it is the same view
        // as the binding's root.
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static TrustBadgesLlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrustBadgesLlBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TrustBadgesLlBinding>inflateInternal(inflater, R.layout.S1, parent, attachToParent, bindingComponent);
    }
}
