/*
 * Declares an item layout made of an icon with title and value texts, stored as final fields by
 * the constructor, and offers inflation helpers. The three-argument inflate passes the default
 * binding component to the four-argument form. That form inflates layout R.layout.B through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.kycmodule.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutKycGblDetailsItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView valueText;


    /**
     * The views arrive from a subclass in the order icon, title, value.
     */
    public LayoutKycGblDetailsItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, CydenoTextView titleText, CydenoTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.valueText = valueText;
    }


    @NonNull
    public static LayoutKycGblDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKycGblDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the inflated root is added to container; with false, container
        // only supplies layout parameters.
        return (LayoutKycGblDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.B, container, attachToParent, bindingComponent);
    }

}
