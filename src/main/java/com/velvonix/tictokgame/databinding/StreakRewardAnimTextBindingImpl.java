/*
 * Concrete binding for the reward text layout. mapBindings fills five slots, the constructor casts
 * them into the superclass fields, and executeBindings loads one remote background image into
 * ivBgDesc on a full rebind. mDirtyFlags is set only by invalidateAll and cleared only by
 * executeBindings, both under the object lock.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.customDrawables.ShapeShimmerDrawable;
import com.zoplay.entertainment.R;

public class StreakRewardAnimTextBindingImpl extends StreakRewardAnimTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // This table has no entry for slot 1, so ivBgDesc is found by its tag, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gtvRewardTitle, 2);
        sViewsWithIds.put(R.id.gtvRewardValue, 3);
        sViewsWithIds.put(R.id.shimmerOverlay, 4);
    }

    public StreakRewardAnimTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public StreakRewardAnimTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed, and onFieldChange returns false
        // for every id.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (GradientTextView) bindings[2]
            , (GradientTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (ShapeShimmerDrawable) bindings[4]
            );
        this.clRoot.setTag(null);
        this.ivBgDesc.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which is the one that sets the background image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit used, so the image is set again only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                // setRemoteDrawable receives this path string and null as its last argument; how
                // the path is resolved is up to that function.
                EvnoRenViewExtensionsKt.setRemoteDrawable(this.ivBgDesc, "no_land_support/bg_reward_desc.webp", null);
        }
    }
    // 0x1L: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
