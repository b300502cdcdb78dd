/*
 * Fills StreakViewProgressStubBinding from a one-slot layout whose only mapped view is the
 * ProgressBar, and tracks a single dirty flag. Because sViewsWithIds is null, mapBindings finds
 * that view without an id table. executeBindings only clears the flag, since nothing is bound from
 * data.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StreakViewProgressStubBindingImpl extends StreakViewProgressStubBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Both tables are null: the one view sits in slot 0, so neither included layouts nor id
        // lookups are needed.
        sViewsWithIds = null;
    }

    public StreakViewProgressStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1 covers just slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public StreakViewProgressStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[0]
            );
        // The ProgressBar comes from slot 0; its tag is cleared before setRootTag stores this
        // binding on the root.
        this.streakProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only resets the flag; with no variables there is nothing to push to the view.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
