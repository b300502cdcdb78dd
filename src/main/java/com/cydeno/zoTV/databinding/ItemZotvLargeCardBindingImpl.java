/*
 * Builds an ItemZotvLargeCardBinding from an inflated large card. Nine ids fill slots 1 to 9, the
 * root ConstraintLayout takes slot 0 and is kept in mboundView0, and the other slots are cast into
 * base fields. The dirty bit in mDirtyFlags ties invalidateAll, hasPendingBindings and
 * executeBindings together under this object's lock. A pass clears it and sets no view values.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.zoTV.R;

public class ItemZotvLargeCardBindingImpl extends ItemZotvLargeCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ids paired with slots 1 to 9. Slot 0 is kept for the root.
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
        sViewsWithIds.put(R.id.P3, 8);
        sViewsWithIds.put(R.id.R3, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemZotvLargeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the highest slot, 9, plus one, so the table and this count must grow
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemZotvLargeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor, not slot order. For example, tag1View is slot 8 and
        // tvTitle is slot 7.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[8]
            , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.zoTV.compoundViews.ViewCountCompoundView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root container now that mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it means a full rebind is due.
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
        // Accepts any id and stores nothing, reporting success.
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
            // The pass consists of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
