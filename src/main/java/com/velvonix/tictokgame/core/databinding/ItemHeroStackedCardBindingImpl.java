/*
 * Binds a seven-view card layout whose root is a ConstraintLayout. The first constructor has
 * mapBindings walk the root into a seven-slot array, placing views by id through sViewsWithIds,
 * and the second constructor casts each slot into a base class field. No variables or observed
 * fields are bound, so executeBindings only clears the dirty mask and the views keep what the
 * layout inflates.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class ItemHeroStackedCardBindingImpl extends ItemHeroStackedCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps six layout ids to array slots 1 to 6; slot 0 is the root clRoot, which needs no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.S, 1);
        sViewsWithIds.put(R.id.i8, 2);
        sViewsWithIds.put(R.id.Z5, 3);
        sViewsWithIds.put(R.id.q4, 4);
        sViewsWithIds.put(R.id.Q, 5);
        sViewsWithIds.put(R.id.B0, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1 and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ItemHeroStackedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemHeroStackedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the binding tag on the root so it reads as untagged after mapping; setRootTag
        // then records this binding on the root view so it can be looked up from that view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
