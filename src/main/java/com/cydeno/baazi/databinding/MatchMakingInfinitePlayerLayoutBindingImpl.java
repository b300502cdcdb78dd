/*
 * Binds a layout that may have several root views: mapBindings scans every root for one tagged
 * slot, the Lottie view at index 0, and the first root becomes the binding's root. It has no
 * variables or observed fields, so a binding pass only clears the dirty flags.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MatchMakingInfinitePlayerLayoutBindingImpl extends MatchMakingInfinitePlayerLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public MatchMakingInfinitePlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Size 1, with no includes and no id table, so only the tagged animation view is
        // collected.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, includedLayouts, viewsWithIds));
    }
    public MatchMakingInfinitePlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[0]
            );
        this.animationView.setTag(null);
        // Tags every root, not just roots[0], so the binding can be found from any of them.
        setRootTag(roots);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notice ever marks a flag.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; clearing the flags is what makes hasPendingBindings turn false
        // after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
