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
 * Views of one KYC document row (R.layout.t, item_kyc_document): document and KYC type images, title, description, the mode tag and the dividers.
 */
public abstract class ItemKycDocumentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView kycModeImg;

    @NonNull
    public final android.widget.ImageView kycTypeImg;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView footerText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView desc;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;

    @NonNull
    public final androidx.constraintlayout.widget.Group tagGrp;

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final android.view.View footerDivider;

    protected ItemKycDocumentBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView kycModeImg, android.widget.ImageView kycTypeImg, com.cydeno.uitoolkit.ui.CydenoTextView footerText, com.cydeno.uitoolkit.ui.CydenoTextView desc, com.cydeno.uitoolkit.ui.CydenoTextView subtitleText, androidx.constraintlayout.widget.Group tagGrp, android.view.View dividerView, android.view.View footerDivider) {
        super(bindingComponent, root, localFieldCount);
        this.kycModeImg = kycModeImg;
        this.kycTypeImg = kycTypeImg;
        this.footerText = footerText;
        this.desc = desc;
        this.subtitleText = subtitleText;
        this.tagGrp = tagGrp;
        this.dividerView = dividerView;
        this.footerDivider = footerDivider;
    }

    @NonNull
    public static ItemKycDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKycDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemKycDocumentBinding>inflateInternal(inflater, R.layout.t, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemKycDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKycDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemKycDocumentBinding) bind(component, view, R.layout.t);
    }
}
