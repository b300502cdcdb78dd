/*
 * Concrete binding for the row layout: it maps the layout's views to slots, passes them to the
 * base constructor and schedules one binding pass. No variables are bound, so executeBindings only
 * resets the dirty flags that invalidateAll sets and hasPendingBindings reads.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydeno.bridaVik.R;

public class WithdrawalLimitItemLayoutBindingImpl extends WithdrawalLimitItemLayoutBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 7 come from here, and
        // slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i3, 1);
        sViewsWithIds.put(R.id.T8, 2);
        sViewsWithIds.put(R.id.Oa, 3);
        sViewsWithIds.put(R.id.r8, 4);
        sViewsWithIds.put(R.id.W5, 5);
        sViewsWithIds.put(R.id.C0, 6);
        sViewsWithIds.put(R.id.d2, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until k() or z() overwrites it.
     */
    public long mDirtyFlags = -1L;

    public WithdrawalLimitItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-slot array, one slot per
        // referenced view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WithdrawalLimitItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // slot 6 becomes bracketText and slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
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
            // Sets bit 0x1, so the flags stay non-zero and hasPendingBindings() returns true until the next k()
            // clears them.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The base was given 0 local fields, so no field change is registered that could reach
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, so executeBindings has nothing to apply.
        return true;
    }
}
