/*
 * Binds the views of a fragment layout. A static table assigns five view ids to slots 1 to 5 of
 * the array that mapBindings fills from the inflated root. The constructor casts each slot to its
 * view type and hands them to the parent binding, keeping slot 0, the root ConstraintLayout, for
 * itself. No variables or observable fields are bound, so the dirty flags only record whether a
 * rebind is due: invalidateAll sets them and executeBindings clears them.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.tournament.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class FragmentMyContestBindingImpl extends FragmentMyContestBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id to the array slot mapBindings stores that view in; slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d, 1);
        sViewsWithIds.put(R.id.m0, 2);
        sViewsWithIds.put(R.id.U, 3);
        sViewsWithIds.put(R.id.R0, 4);
        sViewsWithIds.put(R.id.Q0, 5);
    }
    /**
     * Starts with every bit set, so a rebind counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentMyContestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 6 covers the root at slot 0 plus the five mapped views at slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMyContestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered. Arguments follow
        // the parent's parameter order, not slot order (1, 3, 2, 5, 4), so each cast must match
        // the view at its slot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (BackButton) bindings[3]
            , (CydenoTextView) bindings[2]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root for mapping; setRootTag then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are only read and written under this lock, so the check in hasPendingBindings and
        // the reset in executeBindings see a consistent value.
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
        synchronized(this) {
            // There are no view values to push, so clearing the flags is the whole rebind;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
