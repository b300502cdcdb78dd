/*
 * Binds the rail layout over three slots: the root ConstraintLayout in slot 0, the background view
 * in slot 1 and the RecyclerView, found by id, in slot 2. Dirty bit 1 is the only flag.
 * invalidateAll raises it and schedules a rebind, and executeBindings then passes
 * bgEllipseViewBottom and the path "no_land_support/orange_shine.png" to setRemoteBackground.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.zoTV.R;

public class HeroCardRailBindingImpl extends HeroCardRailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.v2, 2);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HeroCardRailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public HeroCardRailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Tags are cleared on bgEllipseViewBottom and rootLayout, the two slots without a
        // viewIdMap entry.
        this.bgEllipseViewBottom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, and the work runs on the copy
            // outside it. An invalidateAll that arrives during the image call therefore sets the
            // field to 1 again instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 1, 1 & 1 is nonzero, and the background is
        // applied. A second pass with no new invalidation sees 0 and does nothing.
        if ((dirtyFlags & 1L) != 0) {
                EvnoRenViewExtensionsKt.setRemoteBackground(this.bgEllipseViewBottom, "no_land_support/orange_shine.png", null, null);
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
