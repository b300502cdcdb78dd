/*
 * Binds a layout whose root is a LinearLayout, passing two RecyclerViews and two CydenoTextViews
 * to the superclass constructor. mapBindings() finds the views once, using the id-to-slot table
 * below. The binding has no variables or expressions, so each binding pass only clears the pending
 * flag that invalidateAll() set.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class FragmentViewAllTicketBindingImpl extends FragmentViewAllTicketBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 0 of the mapped array is the root view, which has no entry in sViewsWithIds.
     */
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Each id needs its own slot, and every slot must stay below the count of 5 passed to mapBindings().
        sViewsWithIds.put(R.id.ticketLabel, 1);
        sViewsWithIds.put(R.id.previousTicketRecyclerView, 2);
        sViewsWithIds.put(R.id.currentTicketRecyclerView, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public FragmentViewAllTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: index 0 for the root and 1 to 4 for the ids registered above. The
        // filled array then goes to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentViewAllTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. localFieldCount is 0 because no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (CydenoTextView) bindings[4]
            , (CydenoTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    public  long pendingFlags = -1L;
    /**
     * Overwrites the initial -1L with 1L; hasPendingBindings() treats either nonzero value as
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so any id is ignored yet reported as set.
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here; clearing the flag makes hasPendingBindings() return false
            // until the next invalidateAll().
            pendingFlags = 0;
        }
    }
}
