/*
 * Gives callers the button's text and progress views plus inflate entry points. The shorter
 * overload uses the default binding component, and both return a binding whose root is the
 * inflated layout.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

/**
 * Base for the loading button binding: a text view and a progress bar, inflated from
 * primary_cydeno_loading_btn.
 */
public abstract class PrimaryCydenoLoadingBtnBinding extends ViewDataBinding {

    @NonNull
    public final CydenoTextView buttonText;

    @NonNull
    public final ProgressBar loadingSpinner;

    public PrimaryCydenoLoadingBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoTextView buttonText, ProgressBar loadingSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonText = buttonText;
        this.loadingSpinner = loadingSpinner;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when it is false, root only
     * supplies layout parameters, and a null root supplies none.
     */
    @NonNull
    public static PrimaryCydenoLoadingBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing component explicitly replaces the default binding component for this one inflation.
     */
    @Deprecated
    @NonNull
    public static PrimaryCydenoLoadingBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PrimaryCydenoLoadingBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.primary_cydeno_loading_btn, root, attachToRoot, component);
    }
}
