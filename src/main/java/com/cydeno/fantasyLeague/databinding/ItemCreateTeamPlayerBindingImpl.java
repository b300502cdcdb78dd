/*
 * Builds the create-team player row binding from its inflated ConstraintLayout without binding any
 * expressions. mapBindings walks the layout and fills sixteen slots: slot 0 is the root and slots
 * 1 to 15 are the views listed in the id table. The constructor casts each slot to its expected
 * type and passes the slots in the parent's parameter order. After that, mDirtyFlags is the only
 * state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;

public class ItemCreateTeamPlayerBindingImpl extends ItemCreateTeamPlayerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with the slot the constructor casts. An id moved to a slot of a
        // different type fails with ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.D2, 1);
        sViewsWithIds.put(R.id.T1, 2);
        sViewsWithIds.put(R.id.U1, 3);
        sViewsWithIds.put(R.id.Y1, 4);
        sViewsWithIds.put(R.id.X1, 5);
        sViewsWithIds.put(R.id.V1, 6);
        sViewsWithIds.put(R.id.Z1, 7);
        sViewsWithIds.put(R.id.W1, 8);
        sViewsWithIds.put(R.id.O3, 9);
        sViewsWithIds.put(R.id.P3, 10);
        sViewsWithIds.put(R.id.T3, 11);
        sViewsWithIds.put(R.id.S3, 12);
        sViewsWithIds.put(R.id.Q3, 13);
        sViewsWithIds.put(R.id.U3, 14);
        sViewsWithIds.put(R.id.R3, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCreateTeamPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is one root slot plus the fifteen ids above. It sizes the array, so adding
        // an id requires a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemCreateTeamPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order. For example, rightCurve comes from slot 2 and
        // guideline from slot 1, so any slot change in the id map must be mirrored here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so the pass only clears the flag, and hasPendingBindings
                // returns false until the next invalidateAll.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1;
}
