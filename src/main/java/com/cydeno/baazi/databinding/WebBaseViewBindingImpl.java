/*
 * Binds a layout of two fragment containers and two dividers that has no variables or expressions,
 * so binding only locates views. mapBindings fills five slots: slot 0 is the tagged root and slots
 * 1 to 4 come from the id table. invalidateAll and executeBindings still run the dirty-flag cycle,
 * but executeBindings only clears the flag and sets no view.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebBaseViewBindingImpl extends WebBaseViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 4; the constructor casts 1 and 2 to the dividers and 3 and 4 to
        // the containers, so the count 5 given to mapBindings must cover slot 4.
        sViewsWithIds.put(com.cydeno.baazi.R.id.V0, 1);
        sViewsWithIds.put(com.cydeno.baazi.R.id.C3, 2);
        sViewsWithIds.put(com.cydeno.baazi.R.id.M, 3);
        sViewsWithIds.put(com.cydeno.baazi.R.id.K2, 4);
    }

    public WebBaseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WebBaseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Only the root carried a binding tag, so it alone has its tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flags is all that stops hasPendingBindings from
        // returning true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
