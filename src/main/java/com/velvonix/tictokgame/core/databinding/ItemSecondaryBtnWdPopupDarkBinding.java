package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Binding for item_secondary_btn_wd_popup_dark: a secondary button with a sub text under it.
 */
public abstract class ItemSecondaryBtnWdPopupDarkBinding extends ViewDataBinding {

    @NonNull
    public final CydenoButton btn;

    @NonNull
    public final CydenoTextView subText;

    public ItemSecondaryBtnWdPopupDarkBinding(Object o, View v, int n, CydenoButton btn, CydenoTextView subText) {
        super(o, v, n);
        this.btn = btn;
        this.subText = subText;
    }

    @NonNull
    public static ItemSecondaryBtnWdPopupDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondaryBtnWdPopupDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                      @Nullable Object component) {
        return (ItemSecondaryBtnWdPopupDarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_secondary_btn_wd_popup_dark, root, attachToRoot, component);
    }
}
