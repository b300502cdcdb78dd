/*
 * Binds the loading placeholder layout across eight slots: slot 0 is the ShimmerFrameLayout root,
 * and slots 1 to 7 are found through sViewsWithIds. The constructor passes them to the base class
 * in its parameter order. executeBindings applies nothing to the views and only clears dirtyFlags.
 * That bookkeeping still matters, because the parent bottom-sheet binding invalidates this one and
 * queries hasPendingBindings on it.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpisodesSynopsisBottomSheetLoadingBindingImpl extends EpisodesSynopsisBottomSheetLoadingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, because this layout includes no other layouts.
        sIncludes = null;
        // Seven ids for slots 1 to 7; slot 0 is the root and needs no id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.zoTV.R.id.E2, 1);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.j4, 2);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.J0, 3);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.J, 4);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.M3, 5);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.Z1, 6);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.k0, 7);
    }

    public EpisodesSynopsisBottomSheetLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public EpisodesSynopsisBottomSheetLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange, which reports no change for any id.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.loadingView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all ones, and leaves the mask at 0x1 until the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // The parent's invalidateAll calls this method, so hasPendingBindings becomes true here as
        // well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view work follows, so clearing the mask is the whole pass. Until it runs, the
        // parent's hasPendingBindings stays true through this binding.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
