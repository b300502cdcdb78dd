/*
 * Binds the detailed-button layout and, on a full rebind, loads a fixed drawable from the core
 * module as the primary button's background. Slots 2 to 5 are found through the id table, and
 * slots 0 and 1 are filled without it. The second constructor routes all six slots to the
 * superclass, clears the tags on the container and primary button, and calls invalidateAll.
 * invalidateAll sets bit 1 of dirtyFlags and requests a rebind; executeBindings takes and clears
 * the flags and applies the background only when that bit was set.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.kycmodule.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;

public class LayoutGblKycDetailedBtnBindingImpl extends LayoutGblKycDetailedBtnBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot mapping: 2 is the warning row, 3 the warning icon, 4 the secondary button and 5 the
        // warning reason.
        sViewsWithIds.put(R.id.R, 2);
        sViewsWithIds.put(R.id.L, 3);
        sViewsWithIds.put(R.id.t0, 4);
        sViewsWithIds.put(R.id.r0, 5);
    }

    public LayoutGblKycDetailedBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutGblKycDetailedBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[2],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]);
        // Tags are cleared only on slots 0 and 1, the two slots outside the id table.
        this.container.setTag(null);
        this.tvPrimaryBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The drawable id is resolved only on a dirty pass; otherwise i stays 0 and the guard
        // below skips the load.
        if ((j & 1L) != 0) {
            i = com.velvonix.tictokgame.core.R.drawable.f;
        } else {
            i = 0;
        }
        if ((j & 1L) != 0) {
            com.velvonix.tictokgame.utils.CommonExtensionsKt.loadBackgroundRes(this.tvPrimaryBtn, i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

}
