package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

/** Binding of layout_tv_home_shimmer_loader.xml: the views its callers use. */
public abstract class LayoutTvHomeShimmerLoaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout shimmerTabs;
    @NonNull
    public final android.view.View tab1;
    @NonNull
    public final android.view.View tab2;
    @NonNull
    public final android.view.View tab3;
    @NonNull
    public final android.view.View tab4;
    @NonNull
    public final android.widget.FrameLayout shimmerContentContainer;

    protected LayoutTvHomeShimmerLoaderBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout shimmerTabs, android.view.View tab1, android.view.View tab2, android.view.View tab3, android.view.View tab4, android.widget.FrameLayout shimmerContentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerTabs = shimmerTabs;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.shimmerContentContainer = shimmerContentContainer;
    }

    @NonNull
    public static LayoutTvHomeShimmerLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTvHomeShimmerLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_tv_home_shimmer_loader, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTvHomeShimmerLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTvHomeShimmerLoaderBinding bind(@NonNull View view) {
        return (LayoutTvHomeShimmerLoaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_tv_home_shimmer_loader);
    }
}
