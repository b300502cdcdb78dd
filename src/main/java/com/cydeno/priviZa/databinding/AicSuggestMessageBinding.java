package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the suggestion message layout's views: a background, two guidelines, text and icon.
 */
public abstract class AicSuggestMessageBinding extends ViewDataBinding {

    @NonNull
    public final View suggestionBackground;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView suggestionText;

    @NonNull
    public final android.widget.ImageView suggestionIcon;

    /**
     * Both guidelines are Guideline. Swapping startGuideline and endGuideline compiles silently,
     * so keep the order in step with the subclass. The subclass passes 0 for localFieldCount.
     */
    public AicSuggestMessageBinding(Object bindingComponent, View root, int localFieldCount,
            View suggestionBackground, Guideline startGuideline, Guideline endGuideline,
            CydenoTextView suggestionText, ImageView suggestionIcon) {
        super(bindingComponent, root, localFieldCount);
        this.suggestionBackground = suggestionBackground;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.suggestionText = suggestionText;
        this.suggestionIcon = suggestionIcon;
    }

    /** 
     * Inflates the binding with the default {@link androidx.databinding.DataBindingComponent}.
     * 
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is true)
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return The inflated binding.
     */
    @NonNull
    public static AicSuggestMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component, so both entry points inflate the same layout.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /** 
     * Inflates the binding with the given {@link androidx.databinding.DataBindingComponent}.
     * 
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is true)
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @param dataBindingComponent The {@link androidx.databinding.DataBindingComponent} to use for this inflation.
     * @return The inflated binding.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static AicSuggestMessageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // The cast holds only while this layout resource produces this binding class.
        return (AicSuggestMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.t
                , parent, attachToParent, dataBindingComponent);
    }
}
