/*
 * Declares seven views of a list item as final public fields and builds the binding from a layout
 * resource. The constructor stores positional views from a subclass after ViewDataBinding's setup.
 * inflate passes DataBindingUtil.getDefaultComponent() to inflateWithComponent, which calls
 * inflateInternal.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class DelayedWithdrawalInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final CydenoTextView amountText;
    /**
     * divider is typed as a plain View, so any view cast would fit this slot without a compile
     * error.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivIcon;
    /**
     * checkBox is the only CheckBox here, so its slot is the one position a cast of the wrong type
     * would not silently fill.
     */
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CydenoTextView statusText;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView titleText;

    /**
     * Four CydenoTextView parameters arrive by position from the Impl: amountText, subtitleText,
     * titleText and statusText. Reordering them compiles but mixes up the views.
     */
    public DelayedWithdrawalInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoTextView amountText, CheckBox checkBox, View divider, CydenoTextView subtitleText, ImageView ivIcon, CydenoTextView titleText, CydenoTextView statusText) {
        // Each final field is assigned once, after the superclass setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.divider = divider;
        this.ivIcon = ivIcon;
        this.checkBox = checkBox;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Deprecated entry point. inflate() below calls it with DataBindingUtil.getDefaultComponent() as the component.
     */
    @Deprecated
    @NonNull
    public static DelayedWithdrawalInfoItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component)  {
        // The parent and attach flag go straight to inflateInternal. When attachToRoot is false,
        // viewGroup only lends layout parameters.
        return inflateInternal(inflater, R.layout.B, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static DelayedWithdrawalInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The default component is fetched on every call rather than stored.
        return inflateWithComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
