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
 * Views of one KYC safety strip row (R.layout.u, item_kyc_safety_strip): icon and label.
 */
public abstract class ItemKycSafetyStripBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView labelText;

    protected ItemKycSafetyStripBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView icon, com.cydeno.uitoolkit.ui.CydenoTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.labelText = labelText;
    }

    @NonNull
    public static ItemKycSafetyStripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKycSafetyStripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemKycSafetyStripBinding>inflateInternal(inflater, R.layout.u, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemKycSafetyStripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKycSafetyStripBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemKycSafetyStripBinding) bind(component, view, R.layout.u);
    }
}
