package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the views of item_melvonor_rail by id; the rail's cards are bound through BaaziAdapterKt.bindBaaziData once the item, pool, listener, position and adapter are all set.
 */
public class ItemMelvonorRailBindingImpl extends ItemMelvonorRailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"item_melvonor_rail_title", "item_melvonor_highlighted_rail", "item_melvonor_see_all"}, new int[] {4, 5, 7}, new int[] {com.zoplay.entertainment.R.layout.item_melvonor_rail_title, com.zoplay.entertainment.R.layout.item_melvonor_highlighted_rail, com.zoplay.entertainment.R.layout.item_melvonor_see_all});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoplay.entertainment.R.id.backgroundView, 1);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.bottomSpace, 2);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.liveOpsSearchVs, 3);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.recyclerView, 6);
    }

    public ItemMelvonorRailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMelvonorRailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.Space) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (com.velvonix.tictokgame.databinding.ItemMelvonorRailTitleBinding) bindings[4]
            , (com.velvonix.tictokgame.databinding.ItemMelvonorHighlightedRailBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.velvonix.tictokgame.databinding.ItemMelvonorSeeAllBinding) bindings[7]
            );
        this.parentContainer.setTag(null);
        this.liveOpsSearchVs.setContainingBinding(this);
        setContainedBinding(this.melvoNorTitle);
        setContainedBinding(this.melvoNorTitleNew);
        setContainedBinding(this.sellAllView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        melvoNorTitle.invalidateAll();
        melvoNorTitleNew.invalidateAll();
        sellAllView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (melvoNorTitle.hasPendingBindings()) {
            return true;
        }
        if (melvoNorTitleNew.hasPendingBindings()) {
            return true;
        }
        if (sellAllView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 == variableId) {
            setClickListener((com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter.BaaziClickListener) variable);
            return true;
        } else if (14 == variableId) {
            setItem((com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter.BaaziClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setParentItemPosition(@Nullable java.lang.Integer parentItemPosition) {
        this.mParentItemPosition = parentItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void setSellAllEnable(@Nullable java.lang.Boolean sellAllEnable) {
        this.mSellAllEnable = sellAllEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void setShowBottomSpace(@Nullable java.lang.Boolean showBottomSpace) {
        this.mShowBottomSpace = showBottomSpace;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void setViewPool(@Nullable com.velvonix.tictokgame.utils.PrefetchViewPool viewPool) {
        this.mViewPool = viewPool;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel item = mItem;
        if (item != null) {
            boolean highlighted = item.getTitleHighlighted();
            this.melvoNorTitle.setItem(item);
            this.melvoNorTitle.setClickListener(mClickListener);
            this.melvoNorTitleNew.setItem(item);
            this.melvoNorTitleNew.setClickListener(mClickListener);
            this.sellAllView.setItem(item);
            this.melvoNorTitle.getRoot().setVisibility(highlighted ? View.GONE : View.VISIBLE);
            this.melvoNorTitleNew.getRoot().setVisibility(highlighted ? View.VISIBLE : View.GONE);
            if (mViewPool != null && mClickListener != null && mParentItemPosition != null && mAdapter != null) {
                com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapterKtKt.bindBaaziData(this.parentContainer, item, mViewPool, mClickListener, mParentItemPosition, mAdapter);
            }
        }
        this.sellAllView.getRoot().setVisibility(Boolean.TRUE.equals(mSellAllEnable) ? View.VISIBLE : View.GONE);
        this.bottomSpace.setVisibility(Boolean.TRUE.equals(mShowBottomSpace) ? View.VISIBLE : View.GONE);
        if (this.liveOpsSearchVs.getBinding() != null) {
            executeBindingsOn(this.liveOpsSearchVs.getBinding());
        }
        executeBindingsOn(this.melvoNorTitle);
        executeBindingsOn(this.melvoNorTitleNew);
        executeBindingsOn(this.sellAllView);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
