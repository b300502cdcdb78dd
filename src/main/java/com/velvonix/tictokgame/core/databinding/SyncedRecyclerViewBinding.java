package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

/**
 * The two lists of ProminentDoubleRecyclerView, scrolled together.
 */
public abstract class SyncedRecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bottomView;

    protected SyncedRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView topView, androidx.recyclerview.widget.RecyclerView bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.bottomView = bottomView;
    }

    @NonNull
    public static SyncedRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SyncedRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SyncedRecyclerViewBinding>inflateInternal(inflater, R.layout.synced_recycler_view, root, attachToRoot, component);
    }

    @NonNull
    public static SyncedRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SyncedRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SyncedRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SyncedRecyclerViewBinding) bind(component, view, R.layout.synced_recycler_view);
    }
}
