package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.velvonix.tictokgame.kycmodule.R;

/**
 * Views of one row of the KYC video tutorial menu (R.layout.v, item_kyc_video_tutorial_menu):
 * the tutorial's icon and title, the row's end image and the divider under the row.
 */
public abstract class ItemKycVideoTutorialMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CydenoTextView titleText;

    protected ItemKycVideoTutorialMenuBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView arrow, View divider, ImageView icon, CydenoTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.arrow = arrow;
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemKycVideoTutorialMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKycVideoTutorialMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemKycVideoTutorialMenuBinding>inflateInternal(inflater, R.layout.v, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemKycVideoTutorialMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKycVideoTutorialMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemKycVideoTutorialMenuBinding) bind(component, view, R.layout.v);
    }
}
