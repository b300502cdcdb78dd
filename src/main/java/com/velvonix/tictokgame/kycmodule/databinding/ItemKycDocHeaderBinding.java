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
 * Views of a KYC document list header (R.layout.r, item_kyc_doc_header): title and sub-header.
 */
public abstract class ItemKycDocHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subHeader;

    protected ItemKycDocHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            com.cydeno.uitoolkit.ui.CydenoTextView titleText, com.cydeno.uitoolkit.ui.CydenoTextView subHeader) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subHeader = subHeader;
    }

    @NonNull
    public static ItemKycDocHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKycDocHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemKycDocHeaderBinding>inflateInternal(inflater, R.layout.r, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemKycDocHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKycDocHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemKycDocHeaderBinding) bind(component, view, R.layout.r);
    }
}
