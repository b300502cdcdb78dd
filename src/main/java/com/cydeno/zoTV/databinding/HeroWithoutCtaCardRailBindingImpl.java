/*
 * Binds the titled rail layout over five slots: the root ConstraintLayout in 0, the see-all image
 * in 1, and views found by id in 2 to 4. Only dirty bit 1 is used. Each invalidateAll schedules a
 * pass in which executeBindings passes seeAll and "no_land_support/tv_white_arrow.png" to
 * setRemoteImageSrc.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.zoTV.R;

public class HeroWithoutCtaCardRailBindingImpl extends HeroWithoutCtaCardRailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // R.id.f5 goes to slot 2 (passed as verticalBar), R.id.g4 to slot 3 (title) and R.id.v2 to
        // slot 4 (rv). The count of 5 given to mapBindings is the highest slot plus one.
        viewIdMap.put(R.id.f5, 2);
        viewIdMap.put(R.id.g4, 3);
        viewIdMap.put(R.id.v2, 4);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HeroWithoutCtaCardRailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public HeroWithoutCtaCardRailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent parameter order, not slot order. For example, rv
        // is slot 4 and seeAll is slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on rootLayout and seeAll, the two slots without a viewIdMap entry.
        this.seeAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a concurrent invalidateAll is
            // not erased. The image is then set outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1L) != 0) {
                EvnoRenViewExtensionsKt.setRemoteImageSrc(this.seeAll, "no_land_support/tv_white_arrow.png", null);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
