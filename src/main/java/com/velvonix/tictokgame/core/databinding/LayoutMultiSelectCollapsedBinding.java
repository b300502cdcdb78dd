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
 * The closed state of the multi-select form field: title, header icon, selected count, arrow and error text.
 */
public abstract class LayoutMultiSelectCollapsedBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView errorMsg;

    @NonNull
    public final androidx.constraintlayout.widget.Group headerIconGroup;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDropdownArrow;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHeaderIcon;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvSelectedCount;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTitle;

    @NonNull
    public final android.view.View vCollapsedBg;

    protected LayoutMultiSelectCollapsedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cydeno.uitoolkit.ui.CydenoTextView errorMsg, androidx.constraintlayout.widget.Group headerIconGroup, androidx.appcompat.widget.AppCompatImageView ivDropdownArrow, androidx.appcompat.widget.AppCompatImageView ivHeaderIcon, com.cydeno.uitoolkit.ui.CydenoTextView tvSelectedCount, com.cydeno.uitoolkit.ui.CydenoTextView tvTitle, android.view.View vCollapsedBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMsg = errorMsg;
        this.headerIconGroup = headerIconGroup;
        this.ivDropdownArrow = ivDropdownArrow;
        this.ivHeaderIcon = ivHeaderIcon;
        this.tvSelectedCount = tvSelectedCount;
        this.tvTitle = tvTitle;
        this.vCollapsedBg = vCollapsedBg;
    }

    @NonNull
    public static LayoutMultiSelectCollapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMultiSelectCollapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMultiSelectCollapsedBinding>inflateInternal(inflater, R.layout.layout_multi_select_collapsed, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMultiSelectCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMultiSelectCollapsedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMultiSelectCollapsedBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMultiSelectCollapsedBinding) bind(component, view, R.layout.layout_multi_select_collapsed);
    }
}
