/*
 * Wires the base game screen binding from an inflated tree. Three slots go to the three frames,
 * the root's tag is cleared, and the root is tagged with this binding. Dirty tracking uses a
 * lock-guarded flag, and executeBindings has nothing to apply beyond resetting it.
 */
package com.cydeno.baazi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.R;

public class ActivityGameEngineBaseBindingImpl extends ActivityGameEngineBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.V, 1);
        // Frames with ids R.id.V and R.id.Z0 fill slots 1 and 2, which become secondaryFrame and
        // tertiaryFrame. Slot 0, the root, is primaryFrame.
        sViewsWithIds.put(R.id.Z0, 2);
    }

    public long dirtyFlags = -1;

    public ActivityGameEngineBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityGameEngineBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (FrameLayout) bindings[1], (FrameLayout) bindings[2]);
        this.primaryFrame.setTag(null);
        // Tags the root with this binding so that DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flags.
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
        // Ignores both arguments and returns true for any id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
