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
 * Views of the separator between KYC document groups (R.layout.q, item_kyc_doc_and_group): its title.
 */
public abstract class ItemKycDocAndGroupBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

    protected ItemKycDocAndGroupBinding(Object bindingComponent, View root, int localFieldCount,
            com.cydeno.uitoolkit.ui.CydenoTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static ItemKycDocAndGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKycDocAndGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemKycDocAndGroupBinding>inflateInternal(inflater, R.layout.q, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemKycDocAndGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKycDocAndGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemKycDocAndGroupBinding) bind(component, view, R.layout.q);
    }
}
