package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * One badge of the blocker bottom sheet: an image and the divider after it.
 */
public abstract class ItemBlockerBottomSheetBadgeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.view.View line;

    protected ItemBlockerBottomSheetBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        , android.view.View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.line = line;
    }

    @NonNull
    public static ItemBlockerBottomSheetBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBlockerBottomSheetBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBlockerBottomSheetBadgeBinding>inflateInternal(inflater, com.zoplay.entertainment.R.layout.item_blocker_bottom_sheet_badge, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBlockerBottomSheetBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBlockerBottomSheetBadgeBinding bind(@NonNull View view) {
        return (ItemBlockerBottomSheetBadgeBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.zoplay.entertainment.R.layout.item_blocker_bottom_sheet_badge);
    }
}
