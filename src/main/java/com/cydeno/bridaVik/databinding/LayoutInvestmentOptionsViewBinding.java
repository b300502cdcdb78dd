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
 * Binding for layout layout_investment_options_view, written from the views its users read.
 */
public abstract class LayoutInvestmentOptionsViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivArrow;

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView secondaryText;

    @NonNull
    public final android.widget.ImageView ivPrimaryTextImage;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView primaryText;

    @NonNull
    public final android.view.View divider;

    protected LayoutInvestmentOptionsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrow, android.widget.ImageView ivIcon, com.cydeno.uitoolkit.ui.CydenoTextView secondaryText, android.widget.ImageView ivPrimaryTextImage, com.cydeno.uitoolkit.ui.CydenoTextView primaryText, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.secondaryText = secondaryText;
        this.ivPrimaryTextImage = ivPrimaryTextImage;
        this.primaryText = primaryText;
        this.divider = divider;
    }

    @NonNull
    public static LayoutInvestmentOptionsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutInvestmentOptionsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_investment_options_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
