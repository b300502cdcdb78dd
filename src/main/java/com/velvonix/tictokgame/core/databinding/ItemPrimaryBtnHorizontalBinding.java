/*
 * Declares the base binding for a layout that is a single CydenoButton, with static helpers that
 * inflate R.layout.item_primary_btn_horizontal. The three-argument inflate supplies the default
 * DataBindingComponent and hands off to the four-argument overload. That overload calls
 * ViewDataBinding.inflateInternal and casts the result.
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

public abstract class ItemPrimaryBtnHorizontalBinding extends ViewDataBinding {

    @NonNull
    public final CydenoButton btn;


    public ItemPrimaryBtnHorizontalBinding(Object o, View v, int n, CydenoButton cydenoButton) {
        super(o, v, n);
        this.btn = cydenoButton;
    }

    @NonNull
    public static ItemPrimaryBtnHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, so callers that have none can still
        // inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPrimaryBtnHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; the cast assumes that
        // binding is of this type.
        return (ItemPrimaryBtnHorizontalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_primary_btn_horizontal, root, attachToRoot, component);
    }
}
