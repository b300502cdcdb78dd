package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

/**
 * Binding for layout layout_info_popup_root, written from the views its users read.
 */
public abstract class LayoutInfoPopupRootBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final android.widget.ImageView ivArrowDown;

    @NonNull
    public final android.widget.ImageView ivArrowUp;

    protected LayoutInfoPopupRootBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout contentLayout, android.widget.ImageView ivArrowDown, android.widget.ImageView ivArrowUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.ivArrowDown = ivArrowDown;
        this.ivArrowUp = ivArrowUp;
    }

    @NonNull
    public static LayoutInfoPopupRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutInfoPopupRootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_info_popup_root, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
