/*
 * Binds the arena card layout: mapBindings fills fifteen slots, with slots 0 and 1 found by their
 * binding tags and slots 2 to 14 found by id through sViewsWithIds, and the constructor casts each
 * into a base class field. The only binding is a remote background on bonusBg, applied when the
 * invalidation bit 0x1 is set. With no variables or observed fields, later passes do nothing until
 * invalidateAll runs again.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;

public class ItemLayoutZoPlayWwArenaSingleBindingImpl extends ItemLayoutZoPlayWwArenaSingleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen id-to-slot entries cover slots 2 to 14; the two tagged views are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.p1, 2);
        sViewsWithIds.put(R.id.t4, 3);
        sViewsWithIds.put(R.id.h6, 4);
        sViewsWithIds.put(R.id.R5, 5);
        sViewsWithIds.put(R.id.Q5, 6);
        sViewsWithIds.put(R.id.y, 7);
        sViewsWithIds.put(R.id.z, 8);
        sViewsWithIds.put(R.id.x, 9);
        sViewsWithIds.put(R.id.B3, 10);
        sViewsWithIds.put(R.id.x4, 11);
        sViewsWithIds.put(R.id.y4, 12);
        sViewsWithIds.put(R.id.L6, 13);
        sViewsWithIds.put(R.id.L5, 14);
    }

    public long mDirtyFlags = -1L;

    public ItemLayoutZoPlayWwArenaSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ItemLayoutZoPlayWwArenaSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            );
        // Only the two views that carried binding tags are cleared; views found only by id are
        // left untouched.
        this.bonusBg.setTag(null);
        this.cardParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero under the lock so a flag raised during the background call is left for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll sets 0x1, so the first pass loads the
        // background; a later pass with no new invalidation sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes a fixed relative path and null for both remaining arguments.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.bonusBg, "no_land_support/bg_bonus_ww_arena.png", null, null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
