package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

/** Binding of layout_series_list_card_view_item.xml: the views its callers use. */
public abstract class LayoutSeriesListCardViewItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout seriesListItemParent;
    @NonNull
    public final android.view.View bgView;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView ivTitle;
    @NonNull
    public final android.widget.TextView title;

    protected LayoutSeriesListCardViewItemBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout seriesListItemParent, android.view.View bgView, android.widget.ImageView icon, android.widget.ImageView ivTitle, android.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.seriesListItemParent = seriesListItemParent;
        this.bgView = bgView;
        this.icon = icon;
        this.ivTitle = ivTitle;
        this.title = title;
    }

    @NonNull
    public static LayoutSeriesListCardViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSeriesListCardViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_series_list_card_view_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSeriesListCardViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSeriesListCardViewItemBinding bind(@NonNull View view) {
        return (LayoutSeriesListCardViewItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_series_list_card_view_item);
    }
}
