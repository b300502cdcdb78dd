/*
 * Turns one inflated card layout into typed view references. The constructor gathers the root and
 * eleven views with ids into a 12-slot array, casts each slot into a base-class field, and
 * schedules a first binding pass. The single dirty bit in mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings under this object's lock. A pass here only clears that
 * bit.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.zoTV.R;

public class ItemZoPassCardBindingImpl extends ItemZoPassCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * fill slots 1 to 11 with no gaps.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.n, 1);
        sViewsWithIds.put(R.id.Y0, 2);
        sViewsWithIds.put(R.id.Z0, 3);
        sViewsWithIds.put(R.id.v0, 4);
        sViewsWithIds.put(R.id.B5, 5);
        sViewsWithIds.put(R.id.o4, 6);
        sViewsWithIds.put(R.id.l5, 7);
        sViewsWithIds.put(R.id.Q4, 8);
        sViewsWithIds.put(R.id.Z3, 9);
        sViewsWithIds.put(R.id.P3, 10);
        sViewsWithIds.put(R.id.R3, 11);
    }

    public ItemZoPassCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the highest slot, 11, plus one. A new view needs both a table entry and a
        // larger count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemZoPassCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example, the
        // second view argument is slot 0, the root ConstraintLayout, while slot 1 comes first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[10]
            , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.zoTV.compoundViews.ViewCountCompoundView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. It stands for a rebind of the whole layout.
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

    /**
     * Nothing is stored: any id and value are accepted and reported as set.
     */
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
        synchronized(this) {
            // Clearing the flag is the entire pass, and no view properties are written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
