/*
 * Declares the typed view holder for the cydeno_tv_permission_item layout: six @NonNull view
 * references that a concrete subclass fills through the constructor, plus static inflate methods.
 * The three-argument inflate passes the default binding component to the four-argument one. That
 * one inflates the layout through ViewDataBinding and returns the binding built for it.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class CydenoTvPermissionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImageIcon;
    @NonNull
    public final ProgressBar pbSettings;
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView tvStatus;
    @NonNull
    public final CydenoTextView detailText;
    /**
     * A subclass must pass the views in this parameter order. Swapping two CydenoTextView
     * arguments would still compile but attach the wrong text views to titleText, tvStatus and
     * detailText.
     */
    public CydenoTvPermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImageIcon, ProgressBar pbSettings, SwitchCompat toggleSwitch, CydenoTextView titleText, CydenoTextView tvStatus, CydenoTextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImageIcon = ivImageIcon;
        this.pbSettings = pbSettings;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.tvStatus = tvStatus;
        this.detailText = detailText;
    }

    @NonNull
    public static CydenoTvPermissionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was set through DataBindingUtil, which may be null, so callers
        // need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CydenoTvPermissionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned object is the concrete binding for cydeno_tv_permission_item; the cast only
        // narrows it to this type.
        return (CydenoTvPermissionItemBinding)ViewDataBinding.inflateInternal(inflater, com.cydeno.user.R.layout.cydeno_tv_permission_item, root, attachToRoot, bindingComponent);
    }
}
