/*
 * Builds a LayoutBannerCardViewBinding from an inflated banner card. Six ids fill slots 1 to 6 and
 * the root fills slot 0, as cardRoot. The dirty bit in mDirtyFlags is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings, all under this object's lock. No view
 * values are set during a pass.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.zoTV.R;

public class LayoutBannerCardViewBindingImpl extends LayoutBannerCardViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id is paired with its slot, 1 to 6. Slot 0 holds the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Y0, 1);
        sViewsWithIds.put(R.id.a1, 2);
        sViewsWithIds.put(R.id.O3, 3);
        sViewsWithIds.put(R.id.Q3, 4);
        sViewsWithIds.put(R.id.S3, 5);
        sViewsWithIds.put(R.id.N, 6);
    }

    public LayoutBannerCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six id'd views. A new view needs a table entry and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutBannerCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor, not slot order. For example, cta is slot 6 but comes
        // second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[3]
            , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[4]
            , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[5]
            );
        // cardRoot is slot 0, the root itself. Its tag is cleared after mapBindings has read it.
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the whole card for rebinding.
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
        // No variables exist to store, so any id is accepted.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
