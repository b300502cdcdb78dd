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
 * Views of the skip strip in the KYC document list (R.layout.s, item_kyc_doc_skip_text): the skip link text.
 */
public abstract class ItemKycDocSkipTextBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView skipText;

    protected ItemKycDocSkipTextBinding(Object bindingComponent, View root, int localFieldCount,
            com.cydeno.uitoolkit.ui.CydenoTextView skipText) {
        super(bindingComponent, root, localFieldCount);
        this.skipText = skipText;
    }

    @NonNull
    public static ItemKycDocSkipTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKycDocSkipTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemKycDocSkipTextBinding>inflateInternal(inflater, R.layout.s, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemKycDocSkipTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKycDocSkipTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemKycDocSkipTextBinding) bind(component, view, R.layout.s);
    }
}
