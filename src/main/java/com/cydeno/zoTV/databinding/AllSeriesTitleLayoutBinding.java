package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

/** Binding of all_series_title_layout.xml: the views its callers use. */
public abstract class AllSeriesTitleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView title;

    protected AllSeriesTitleLayoutBinding(Object bindingComponent, View root, int localFieldCount, com.velvonix.tictokgame.core.GradientTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    @NonNull
    public static AllSeriesTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllSeriesTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.all_series_title_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AllSeriesTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AllSeriesTitleLayoutBinding bind(@NonNull View view) {
        return (AllSeriesTitleLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.all_series_title_layout);
    }
}
