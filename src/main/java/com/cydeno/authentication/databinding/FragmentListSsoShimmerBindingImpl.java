/*
 * Creates the shimmer placeholder binding from its root view: mapBindings fills a nine-slot array,
 * slot 0 holding the ShimmerFrameLayout and slots 1 to 8 found by id through viewIdMap, and the
 * constructor casts them into the parent's fields. With no variables and no observed fields,
 * dirtyFlags only records whether a rebind is pending; invalidateAll sets it and executeBindings
 * clears it.
 */
package com.cydeno.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cydeno.authentication.R;
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;

public class FragmentListSsoShimmerBindingImpl extends FragmentListSsoShimmerBinding {

    /**
     * null because this layout includes no other layouts.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Slot numbers here must agree with the constructor's casts; for example slot 3 becomes
        // placeholderFour and slot 1 becomes shimmerConstraintLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.C1, 1);
        viewIdMap.put(R.id.B1, 2);
        viewIdMap.put(R.id.Q1, 3);
        viewIdMap.put(R.id.E1, 4);
        viewIdMap.put(R.id.N1, 5);
        viewIdMap.put(R.id.O1, 6);
        viewIdMap.put(R.id.R1, 7);
        viewIdMap.put(R.id.S1, 8);
    }

    public FragmentListSsoShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    public FragmentListSsoShimmerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 0, matching onFieldChange, which returns false for every id.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[4]
            , (ShimmerFrameLayout) bindings[0]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[3]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        // Its tag served mapBindings to find the view and is cleared after the slot is read.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1, so hasPendingBindings stays true until executeBindings runs; inside the SSO
        // list screen that run comes from the parent's executeBindingsOn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so a field change can never request a rebind here.
        return false;
    }

    /**
     * No views are written during a rebind. This only clears the pending bit, so hasPendingBindings() returns false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L full rebind
    public  long dirtyFlags = 0xffffffffffffffffL;
}
