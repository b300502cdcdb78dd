/*
 * Maps the my-tournament layout into four slots, passes the list, empty text and refresh view to
 * the parent class, and keeps the ConstraintLayout root for itself. It binds no values.
 * invalidateAll sets 0x1 and requests a pass, and executeBindings just clears the flags, so
 * hasPendingBindings turns false once a pass has run.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ArenaMyTournamentFragmentBindingImpl extends ArenaMyTournamentFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids give slots 1 to 3. Slot 0, the root, is found by its tag, which the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cydeno.arena.R.id.swipe_refresh, 1);
        sViewsWithIds.put(com.cydeno.arena.R.id.recycler_view, 2);
        sViewsWithIds.put(com.cydeno.arena.R.id.empty_text, 3);
    }
    /**
     * All bits stay set until the constructor's invalidateAll writes 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ArenaMyTournamentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ArenaMyTournamentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 field count fits a layout with no observed objects, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Nothing is read from the flags; clearing them is the only effect of this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
