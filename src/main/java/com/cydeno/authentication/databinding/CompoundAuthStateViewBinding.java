/*
 * Declares the binding for a layout that contains a ViewStub, exposed as stubProxy, and provides
 * static inflate helpers. The three-argument inflate passes DataBindingUtil's default component to
 * the four-argument form. That form inflates layout R.layout.i through
 * ViewDataBinding.inflateInternal and returns the result typed as this binding.
 */
package com.cydeno.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.authentication.R;

public abstract class CompoundAuthStateViewBinding extends ViewDataBinding {
    /**
     * Wraps the ViewStub so the binding of its content can be reached once the stub is inflated;
     * before then, getBinding returns null.
     */
    @NonNull
    public final ViewStubProxy stubProxy;

    public CompoundAuthStateViewBinding(Object bindingComponent, View root,
        int localFieldCount, ViewStubProxy stubProxy) {
        super(bindingComponent, root, localFieldCount);
        this.stubProxy = stubProxy;
    }

    @NonNull
    public static CompoundAuthStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These are LayoutInflater's rules: with attachToRoot true the inflated view is added to
        // root, and with a null root it is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CompoundAuthStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CompoundAuthStateViewBinding>inflateInternal(inflater, R.layout.i, root, attachToRoot, component);
    }
}
