package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

/** Binding of banner_card_rail.xml: the views its callers use. */
public abstract class BannerCardRailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    protected BannerCardRailBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static BannerCardRailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerCardRailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.banner_card_rail, root, attachToRoot, component);
    }

    @NonNull
    public static BannerCardRailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BannerCardRailBinding bind(@NonNull View view) {
        return (BannerCardRailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.banner_card_rail);
    }
}
