package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the image item layout's views. Every field is final and set once, from the constructor
 * arguments in parameter order.
 */
public abstract class AicItemImageBinding extends ViewDataBinding {

    @NonNull
    public final View bottomBg;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    @NonNull
    public final View downloadButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lockIcon;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subTitle;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView title;

    @NonNull
    public final android.widget.ProgressBar vLoading;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView zoPassIcon;

    /**
     * Several parameters share a type: bottomBg and downloadButton are both View, and three
     * are AppCompatImageView. Swapping two of them still compiles but binds the wrong views. The
     * subclass passes 0 for localFieldCount.
     */
    public AicItemImageBinding(Object bindingComponent, View root, int localFieldCount, View bottomBg,
            ConstraintLayout itemLayout, View downloadButton, AppCompatImageView ivImage,
            AppCompatImageView lockIcon, CydenoTextView subTitle, CydenoTextView title,
            ProgressBar vLoading, AppCompatImageView zoPassIcon) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBg = bottomBg;
        this.itemLayout = itemLayout;
        this.downloadButton = downloadButton;
        this.ivImage = ivImage;
        this.lockIcon = lockIcon;
        this.subTitle = subTitle;
        this.title = title;
        this.vLoading = vLoading;
        this.zoPassIcon = zoPassIcon;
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
    public static AicItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
    public static AicItemImageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // The cast holds only while this layout resource produces this binding class.
        return (AicItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.p
                , parent, attachToParent, dataBindingComponent);
    }
}
