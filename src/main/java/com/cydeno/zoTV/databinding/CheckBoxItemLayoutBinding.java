package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

/** Binding of check_box_item_layout.xml: the views its callers use. */
public abstract class CheckBoxItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.view.View dividerLine;

    protected CheckBoxItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, android.widget.CheckBox checkBox, android.widget.TextView title, android.view.View dividerLine) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.title = title;
        this.dividerLine = dividerLine;
    }

    @NonNull
    public static CheckBoxItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckBoxItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.check_box_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CheckBoxItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CheckBoxItemLayoutBinding bind(@NonNull View view) {
        return (CheckBoxItemLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.check_box_item_layout);
    }
}
