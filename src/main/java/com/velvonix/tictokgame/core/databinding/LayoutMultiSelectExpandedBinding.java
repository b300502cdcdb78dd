package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

/**
 * The open list of the multi-select form field.
 */
public abstract class LayoutMultiSelectExpandedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionsList;

    protected LayoutMultiSelectExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView optionsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsList = optionsList;
    }

    @NonNull
    public static LayoutMultiSelectExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMultiSelectExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMultiSelectExpandedBinding>inflateInternal(inflater, R.layout.layout_multi_select_expanded, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMultiSelectExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMultiSelectExpandedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMultiSelectExpandedBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMultiSelectExpandedBinding) bind(component, view, R.layout.layout_multi_select_expanded);
    }
}
