package com.cydeno.gameBuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gameBuddy.R;

/** Binding of view_buddy_compound.xml: the views its callers use. */
public abstract class ViewBuddyCompoundBinding extends ViewDataBinding {

    protected ViewBuddyCompoundBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ViewBuddyCompoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBuddyCompoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_buddy_compound, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBuddyCompoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewBuddyCompoundBinding bind(@NonNull View view) {
        return (ViewBuddyCompoundBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_buddy_compound);
    }
}
