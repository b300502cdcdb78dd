/*
 * Binds a bottom-button layout whose root is an array of views, and holds a group, a button and a
 * plain view taken from the slots that mapBindings returns. No variables or observable fields
 * exist, so the only state is mDirtyFlags, whose single bit 0x1 means a full rebind. Construction
 * clears the views' tags, tags the roots, then calls invalidateAll to schedule the first pass.
 * executeBindings only resets the flag, and hasPendingBindings reports true until it has run.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;

public class RkBottomButtonLayoutBindingImpl extends RkBottomButtonLayoutBinding {

    /**
     * Null because the layout has no included sub-layouts and no views found only by id, so every
     * slot comes from a binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public RkBottomButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots: 0 is divider, 1 is matchContestButtonBg and 2 is bottomButtonGroup, matching the casts
        // below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public RkBottomButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (Group) bindings[2]
            , (CydenoButton) bindings[1]
            , (View) bindings[0]
            );
        this.bottomButtonGroup.setTag(null);
        this.matchContestButton.setTag(null);
        this.matchContestButtonBg.setTag(null);
        setRootTag(roots);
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

    /**
     * Returns true for any id without storing anything, since no variable is declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag 0 (0x1L): full rebind requested */
}
