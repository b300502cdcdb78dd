/*
 * Keeps typed references to a list item's icon image and title text view. It provides static
 * helpers that inflate the item layout and return it as this binding type, and the concrete
 * subclass locates both views.
 */
package com.cydeno.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.authentication.R;

public abstract class SignupScreenModeItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView modeIcon;
    @NonNull
    public final TextView modeTitle;

    public SignupScreenModeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView modeIcon, TextView modeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modeIcon = modeIcon;
        this.modeTitle = modeTitle;
    }


    @NonNull
    public static SignupScreenModeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static SignupScreenModeItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.M is bound to a subclass of this type; otherwise it
        // throws ClassCastException.
        return (SignupScreenModeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.M, root, attachToRoot, bindingComponent);
    }

}
