/*
 * Builds the rules fragment binding: six views are mapped, five found by id go to the parent and
 * the root is kept here. invalidateAll then schedules one pass, which only clears the dirty flags
 * because the layout binds no values. What the class provides is typed access to the views.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.R;

public class RulesFragmentBindingImpl extends RulesFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by id, leaving slot 0 for the root, which is found by its tag.
        sViewsWithIds.put(R.id.u2, 1);
        sViewsWithIds.put(R.id.t2, 2);
        sViewsWithIds.put(R.id.i, 3);
        sViewsWithIds.put(R.id.Q1, 4);
        sViewsWithIds.put(R.id.P1, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public RulesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RulesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[3]
            , (com.cydeno.user.referral.compoundViews.RulesCompoundView) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Only the root's tag is cleared, since the other five views were found by id and not by
        // tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Invalidate and request the callback
        invalidateAll();
    }
    /**
     * Set to -1 at construction and narrowed to 1 by invalidateAll; hasPendingBindings reports
     * true until the first pass runs.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean result = false;
        return result;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without reading them, since no values are bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
