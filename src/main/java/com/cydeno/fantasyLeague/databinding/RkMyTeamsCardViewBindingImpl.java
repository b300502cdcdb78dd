/*
 * Concrete binding in which the root view is the MyTeamsCardView itself. mapBindings is asked for
 * one slot with no includes and no id lookups, and slot 0 becomes card. No variables or observed
 * fields feed this binding, so executeBindings has nothing to set and only clears the dirty flags.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.rankKings.compoundViews.MyTeamsCardView;

public class RkMyTeamsCardViewBindingImpl extends RkMyTeamsCardViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public RkMyTeamsCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RkMyTeamsCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyTeamsCardView) bindings[0]
            );
        // Clears the layout tag that mapBindings used to recognise the root as slot 0.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this method, so hasPendingBindings stays true until the
                // first executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was passed to super, so no field change can reach this method
        // with work to do.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole job. Without it, hasPendingBindings would stay true
        // after every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
