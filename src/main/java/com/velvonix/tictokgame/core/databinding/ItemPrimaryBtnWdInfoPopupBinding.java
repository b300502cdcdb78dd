/*
 * Declares the base binding for a popup item that holds a CydenoButton and a CydenoTextView,
 * inflated from R.layout.item_primary_btn_wd_info_popup. Both inflate overloads end in
 * ViewDataBinding.inflateInternal. The shorter one supplies the default DataBindingComponent, and
 * the result is cast to this type.
 */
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

public abstract class ItemPrimaryBtnWdInfoPopupBinding extends ViewDataBinding {

    @NonNull
    public final CydenoButton btn;

    @NonNull
    public final CydenoTextView subText;

    /**
     * The button comes before the text view in this parameter list; the subclass passes slot 2 and
     * then slot 1 to match that order.
     */
    public ItemPrimaryBtnWdInfoPopupBinding(Object o, View v, int n, CydenoButton cydenoButton, CydenoTextView subText) {
        super(o, v, n);
        this.btn = cydenoButton;
        this.subText = subText;
    }

    @NonNull
    public static ItemPrimaryBtnWdInfoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPrimaryBtnWdInfoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        // The cast assumes the binding built for this layout is of this type.
        return (ItemPrimaryBtnWdInfoPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_primary_btn_wd_info_popup, root, attachToRoot, component);
    }
}
