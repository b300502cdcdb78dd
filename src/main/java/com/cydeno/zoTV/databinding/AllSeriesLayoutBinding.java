package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

/** Binding of all_series_layout.xml: the views its callers use. */
public abstract class AllSeriesLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView title;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    protected AllSeriesLayoutBinding(Object bindingComponent, View root, int localFieldCount, com.velvonix.tictokgame.core.GradientTextView title, androidx.recyclerview.widget.RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.rv = rv;
    }

    @NonNull
    public static AllSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.all_series_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AllSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AllSeriesLayoutBinding bind(@NonNull View view) {
        return (AllSeriesLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.all_series_layout);
    }
}
