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
 * Binding for layout layout_daily_spend_limit, written from the views its users read.
 */
public abstract class LayoutDailySpendLimitBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dailySpendLayout;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView limitText;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    protected LayoutDailySpendLimitBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout dailySpendLayout, android.widget.ImageView icon, com.cydeno.uitoolkit.ui.CydenoTextView titleText, com.cydeno.uitoolkit.ui.CydenoTextView limitText, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dailySpendLayout = dailySpendLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.limitText = limitText;
        this.progressBar = progressBar;
    }

    @NonNull
    public static LayoutDailySpendLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutDailySpendLimitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_daily_spend_limit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
