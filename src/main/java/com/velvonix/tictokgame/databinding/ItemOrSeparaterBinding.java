package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

/**
 * The "or" divider row: its label between two lines.
 */
public abstract class ItemOrSeparaterBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView orText;

    protected ItemOrSeparaterBinding(Object bindingComponent, View root, int localFieldCount,
            com.cydeno.uitoolkit.ui.CydenoTextView orText) {
        super(bindingComponent, root, localFieldCount);
        this.orText = orText;
    }

    @NonNull
    public static ItemOrSeparaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrSeparaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrSeparaterBinding>inflateInternal(inflater, R.layout.item_or_separater, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemOrSeparaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrSeparaterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrSeparaterBinding) bind(component, view, R.layout.item_or_separater);
    }
}
