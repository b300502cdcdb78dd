/*
 * Binds the coming-soon card over eleven slots: the root ConstraintLayout in slot 0 and ten views
 * located by id in slots 1 to 10. The constructor passes them to the parent in its parameter
 * order, clears only the root's tag, and marks the binding dirty. With no variables, observed
 * fields or expressions, a rebind only resets mDirtyFlags to 0.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.zoTV.R;

public class ItemComingSoonCardBindingImpl extends ItemComingSoonCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Example: R.id.Y fills slot 1, which becomes dateText, while R.id.P3 fills slot 10, which
        // becomes tag1View. Slot order and parameter order differ throughout.
        viewIdMap.put(R.id.Y, 1);
        viewIdMap.put(R.id.E0, 2);
        viewIdMap.put(R.id.h0, 3);
        viewIdMap.put(R.id.n, 4);
        viewIdMap.put(R.id.Y0, 5);
        viewIdMap.put(R.id.Z0, 6);
        viewIdMap.put(R.id.r4, 7);
        viewIdMap.put(R.id.n5, 8);
        viewIdMap.put(R.id.Q4, 9);
        viewIdMap.put(R.id.P3, 10);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemComingSoonCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is slot 10, the highest in viewIdMap, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    public ItemComingSoonCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[10]
            , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.zoTV.compoundViews.ViewCountCompoundView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since it is the one slot without a viewIdMap entry.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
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
