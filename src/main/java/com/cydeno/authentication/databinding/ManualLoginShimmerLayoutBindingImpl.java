/*
 * Builds the shimmer binding from an inflated layout by collecting twelve views into an array and
 * passing them to the base constructor. Slot 0 is the root shimmer frame, and slots 1 to 11 come
 * from sViewsWithIds. With no data to bind, executeBindings only clears the dirty flag, after
 * which hasPendingBindings returns false.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.authentication.R;

public class ManualLoginShimmerLayoutBindingImpl extends ManualLoginShimmerLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with R.id.C1 lands in slot 1, which the constructor passes on as the container.
        sViewsWithIds.put(R.id.C1, 1);
        sViewsWithIds.put(R.id.F1, 2);
        sViewsWithIds.put(R.id.P1, 3);
        sViewsWithIds.put(R.id.H1, 4);
        sViewsWithIds.put(R.id.D1, 5);
        sViewsWithIds.put(R.id.G1, 6);
        sViewsWithIds.put(R.id.M1, 7);
        sViewsWithIds.put(R.id.I1, 8);
        sViewsWithIds.put(R.id.J1, 9);
        sViewsWithIds.put(R.id.K1, 10);
        sViewsWithIds.put(R.id.L1, 11);
    }

    public ManualLoginShimmerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ManualLoginShimmerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Placeholder numbers do not follow slot numbers: placeholderView1 takes slot 5,
        // placeholderView9 takes slot 7 and placeholderView10 takes slot 3, so edit this list
        // against the base parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            );
        // Clears the root's lookup tag; the root is the shimmer frame taken from slot 0.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a pass, so hasPendingBindings is true until that pass runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so a pass just clears the flag set by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
