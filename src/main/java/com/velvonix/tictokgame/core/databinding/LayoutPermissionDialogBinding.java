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
 * The permission dialog: title, the list of items and the action button.
 */
public abstract class LayoutPermissionDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView title;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton btAction;

    protected LayoutPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cydeno.uitoolkit.ui.CydenoTextView title, androidx.recyclerview.widget.RecyclerView rvList, com.cydeno.uitoolkit.ui.CydenoButton btAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.rvList = rvList;
        this.btAction = btAction;
    }

    @NonNull
    public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPermissionDialogBinding>inflateInternal(inflater, R.layout.layout_permission_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPermissionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPermissionDialogBinding) bind(component, view, R.layout.layout_permission_dialog);
    }
}
