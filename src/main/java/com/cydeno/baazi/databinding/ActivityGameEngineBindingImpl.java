/*
 * Builds the game screen binding from a six-slot array. Slot 0 is the root content frame, and
 * slots 1 to 5 are found by id. Dirty state lives in dirtyFlags under the instance lock. No
 * expressions are bound, so executeBindings only clears it.
 */
package com.cydeno.baazi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cydeno.baazi.R;

public class ActivityGameEngineBindingImpl extends ActivityGameEngineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.V0, 1);
        sViewsWithIds.put(R.id.C3, 2);
        sViewsWithIds.put(R.id.K0, 3);
        sViewsWithIds.put(R.id.M, 4);
        // Slot mapping as passed to the base constructor: 1 (R.id.V0) topDivider, 2 (R.id.C3)
        // bottomDivider, 3 (R.id.K0) rootFrame, 4 (R.id.M) fragmentContainer, 5 (R.id.K2)
        // bottomFrame.
        sViewsWithIds.put(R.id.K2, 5);
    }

    public long dirtyFlags = -1;

    public ActivityGameEngineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityGameEngineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices are out of numeric order because they follow the base constructor's
        // parameter list. Reordering either side swaps views without error wherever types match,
        // since rootFrame and bottomFrame are both FrameLayout, as are the two View dividers.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (FragmentContainerView) bindings[4], (FrameLayout) bindings[3], (View) bindings[1], (FrameLayout) bindings[5], (View) bindings[2]);
        this.contentFrame.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind through requestRebind.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
