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
 * One lobby rail (item_melvonor_rail): its title rows, the nested card list, the see-all toggle, the optional search icon stub and the chamfer background.
 */
public abstract class ItemMelvonorRailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentContainer;
    @NonNull
    public final android.view.View backgroundView;
    @NonNull
    public final android.widget.Space bottomSpace;
    @NonNull
    public final androidx.databinding.ViewStubProxy liveOpsSearchVs;
    @NonNull
    public final com.velvonix.tictokgame.databinding.ItemMelvonorRailTitleBinding melvoNorTitle;
    @NonNull
    public final com.velvonix.tictokgame.databinding.ItemMelvonorHighlightedRailBinding melvoNorTitleNew;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.velvonix.tictokgame.databinding.ItemMelvonorSeeAllBinding sellAllView;

    @Bindable
    protected com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter mAdapter;

    @Bindable
    protected com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter.BaaziClickListener mClickListener;

    @Bindable
    protected com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel mItem;

    @Bindable
    protected java.lang.Integer mParentItemPosition;

    @Bindable
    protected java.lang.Boolean mSellAllEnable;

    @Bindable
    protected java.lang.Boolean mShowBottomSpace;

    @Bindable
    protected com.velvonix.tictokgame.utils.PrefetchViewPool mViewPool;

    protected ItemMelvonorRailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout parentContainer
        , android.view.View backgroundView
        , android.widget.Space bottomSpace
        , androidx.databinding.ViewStubProxy liveOpsSearchVs
        , com.velvonix.tictokgame.databinding.ItemMelvonorRailTitleBinding melvoNorTitle
        , com.velvonix.tictokgame.databinding.ItemMelvonorHighlightedRailBinding melvoNorTitleNew
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.velvonix.tictokgame.databinding.ItemMelvonorSeeAllBinding sellAllView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentContainer = parentContainer;
        this.backgroundView = backgroundView;
        this.bottomSpace = bottomSpace;
        this.liveOpsSearchVs = liveOpsSearchVs;
        this.melvoNorTitle = melvoNorTitle;
        this.melvoNorTitleNew = melvoNorTitleNew;
        this.recyclerView = recyclerView;
        this.sellAllView = sellAllView;
    }

    public abstract void setAdapter(@Nullable com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter adapter);

    @Nullable
    public com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setClickListener(@Nullable com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter.BaaziClickListener clickListener);

    @Nullable
    public com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter.BaaziClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setItem(@Nullable com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel item);

    @Nullable
    public com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel getItem() {
        return mItem;
    }

    public abstract void setParentItemPosition(@Nullable java.lang.Integer parentItemPosition);

    @Nullable
    public java.lang.Integer getParentItemPosition() {
        return mParentItemPosition;
    }

    public abstract void setSellAllEnable(@Nullable java.lang.Boolean sellAllEnable);

    @Nullable
    public java.lang.Boolean getSellAllEnable() {
        return mSellAllEnable;
    }

    public abstract void setShowBottomSpace(@Nullable java.lang.Boolean showBottomSpace);

    @Nullable
    public java.lang.Boolean getShowBottomSpace() {
        return mShowBottomSpace;
    }

    public abstract void setViewPool(@Nullable com.velvonix.tictokgame.utils.PrefetchViewPool viewPool);

    @Nullable
    public com.velvonix.tictokgame.utils.PrefetchViewPool getViewPool() {
        return mViewPool;
    }

    @NonNull
    public static ItemMelvonorRailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMelvonorRailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMelvonorRailBinding>inflateInternal(inflater, com.zoplay.entertainment.R.layout.item_melvonor_rail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMelvonorRailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMelvonorRailBinding bind(@NonNull View view) {
        return (ItemMelvonorRailBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.zoplay.entertainment.R.layout.item_melvonor_rail);
    }
}
