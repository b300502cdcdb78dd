/*
 * Builds an ItemZotvCardBinding from an inflated card. Ten ids are looked up into slots 1 to 10,
 * the root ConstraintLayout takes slot 0, and the slots are cast into the base fields. The root is
 * kept in mboundView0 because the base has no field for it. A dirty bit guarded by this object's
 * lock tracks whether a pass is pending, and executeBindings only clears it.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.zoTV.R;

public class ItemZotvCardBindingImpl extends ItemZotvCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry is a view id and its slot. The slots run 1 to 10, matching the array size 11
     * passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.n, 1);
        sViewsWithIds.put(R.id.Y0, 2);
        sViewsWithIds.put(R.id.Z0, 3);
        sViewsWithIds.put(R.id.o4, 4);
        sViewsWithIds.put(R.id.r4, 5);
        sViewsWithIds.put(R.id.n5, 6);
        sViewsWithIds.put(R.id.Q4, 7);
        sViewsWithIds.put(R.id.Z3, 8);
        sViewsWithIds.put(R.id.P3, 9);
        sViewsWithIds.put(R.id.R3, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemZotvCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root at 0 plus ten id'd views. Raising the table without
        // raising this count drops the new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemZotvCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order. For example, tag1View is slot 9
        // and tagsLayout is slot 8.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[9]
            , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.zoTV.compoundViews.ViewCountCompoundView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root once the view is in hand.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, so hasPendingBindings reports true until the next
                // executeBindings.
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
        // No variables are kept, so any id is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
