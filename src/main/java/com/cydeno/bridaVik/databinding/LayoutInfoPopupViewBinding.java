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
 * Binding for layout layout_info_popup_view, written from the views its users read.
 */
public abstract class LayoutInfoPopupViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCross;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

    protected LayoutInfoPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCross, com.cydeno.uitoolkit.ui.CydenoTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCross = ivCross;
        this.titleText = titleText;
    }

    @NonNull
    public static LayoutInfoPopupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutInfoPopupViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_info_popup_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
