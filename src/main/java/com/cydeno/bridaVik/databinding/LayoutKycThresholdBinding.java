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
 * Binding for layout layout_kyc_threshold, written from the views its users read.
 */
public abstract class LayoutKycThresholdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView thresholdIcon;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView messageText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView thresholdCta;

    protected LayoutKycThresholdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView thresholdIcon, com.cydeno.uitoolkit.ui.CydenoTextView messageText, com.cydeno.uitoolkit.ui.CydenoTextView thresholdCta) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thresholdIcon = thresholdIcon;
        this.messageText = messageText;
        this.thresholdCta = thresholdCta;
    }

    @NonNull
    public static LayoutKycThresholdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutKycThresholdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_kyc_threshold, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
