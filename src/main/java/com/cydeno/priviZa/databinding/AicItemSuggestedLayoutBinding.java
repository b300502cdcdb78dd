package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;

/**
 * Holds a single view. The subclass passes the layout root itself as container.
 */
public abstract class AicItemSuggestedLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * The subclass passes 0 for localFieldCount, since this binding observes no fields.
     */
    public AicItemSuggestedLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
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
    public static AicItemSuggestedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
    public static AicItemSuggestedLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // The cast holds only while this layout resource produces this binding class.
        return (AicItemSuggestedLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.r
                , parent, attachToParent, dataBindingComponent);
    }
}
