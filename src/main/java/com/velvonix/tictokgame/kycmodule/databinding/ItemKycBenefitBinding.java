package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.kycmodule.R;

/**
 * Views of one KYC benefit row (R.layout.p, item_kyc_benefit): icon, title, description and the divider under the row.
 */
public abstract class ItemKycBenefitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView descriptionText;

    @NonNull
    public final android.view.View divider;

    protected ItemKycBenefitBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView icon, com.cydeno.uitoolkit.ui.CydenoTextView titleText, com.cydeno.uitoolkit.ui.CydenoTextView descriptionText, android.view.View divider) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

    @NonNull
    public static ItemKycBenefitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKycBenefitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemKycBenefitBinding>inflateInternal(inflater, R.layout.p, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemKycBenefitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKycBenefitBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemKycBenefitBinding) bind(component, view, R.layout.p);
    }
}
