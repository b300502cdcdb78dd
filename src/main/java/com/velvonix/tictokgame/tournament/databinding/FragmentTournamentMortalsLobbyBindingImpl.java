/*
 * Creates a layout's binding from its inflated root. The static table assigns four view ids to
 * slots 1 to 4, and mapBindings fills a five-slot array. The constructor casts each slot for the
 * parent while keeping the root ConstraintLayout. No variables or observed fields exist, so the
 * dirty flags only track whether a rebind is due: invalidateAll sets them and executeBindings
 * clears them.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.tournament.R;
import com.velvonix.tictokgame.view.ForwardingCoordinatorLayout;

public class FragmentTournamentMortalsLobbyBindingImpl extends FragmentTournamentMortalsLobbyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These are slots 1 to 4; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f, 1);
        sViewsWithIds.put(R.id.p0, 2);
        sViewsWithIds.put(R.id.I, 3);
        sViewsWithIds.put(R.id.h0, 4);
    }
    /**
     * Every bit is set at start, then the flags become 0x1 after the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentTournamentMortalsLobbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 5: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentTournamentMortalsLobbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in the order 1, 3, 4, 2: the frame container is slot 3 and the
        // coordinator layout is slot 2, so each cast must match its slot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (ForwardingCoordinatorLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the root's mapping tag; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind once every field and tag is set.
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
            // Nonzero flags mean a rebind is still due; there are no included bindings to check.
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
            // The flags are reset under the lock; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
}
