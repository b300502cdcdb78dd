/*
 * Abstract data-binding base for the layout item_multi_select_option, which its subclass fills
 * with the views it finds. Both inflate overloads end in ViewDataBinding.inflateInternal, which
 * builds the concrete binding for that layout and returns it typed as this class. Callers then
 * reach each view through a final field without any lookup.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Item view binding for a single multi select option: a check box, an icon and a text.
 */
public abstract class ItemMultiSelectOptionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox optionCheckBox;

    @NonNull
    public final AppCompatImageView optionIcon;

    @NonNull
    public final CydenoTextView optionText;

    /**
     * Called by the concrete binding with views it has already located; each is stored as given,
     * so arguments must follow the check box, icon, text parameter order.
     */
    public ItemMultiSelectOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox cbOption, AppCompatImageView ivOptionIcon, CydenoTextView tvOptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionCheckBox = cbOption;
        this.optionIcon = ivOptionIcon;
        this.optionText = tvOptionText;
    }

    @NonNull
    public static ItemMultiSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's process-wide default component, which is null unless one was
        // set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMultiSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_select_option, root, attachToRoot, bindingComponent);
    }
}
