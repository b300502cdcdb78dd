/*
 * Holds direct references to a layout made of a root ConstraintLayout, nine plain Views and one
 * Group, and binds no data to any of them. The constructor maps the views into an eleven-slot
 * array and passes them to the parent in its parameter order. It then tags the root with this
 * binding and schedules a first rebind, which only resets the dirty flag.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class DailyCheckShimmerBindingImpl extends DailyCheckShimmerBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is found by its layout tag rather than by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabShimmer, 1);
        sViewsWithIds.put(R.id.progressShimmer, 2);
        sViewsWithIds.put(R.id.grid1Shimmer, 3);
        sViewsWithIds.put(R.id.grid2Shimmer, 4);
        sViewsWithIds.put(R.id.grid3Shimmer, 5);
        sViewsWithIds.put(R.id.grid4Shimmer, 6);
        sViewsWithIds.put(R.id.grid5Shimmer, 7);
        sViewsWithIds.put(R.id.grid6Shimmer, 8);
        sViewsWithIds.put(R.id.grid7Shimmer, 9);
        sViewsWithIds.put(R.id.gridShimmer, 10);
    }
/**
 * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
 * clears it.
 */
public long mDirtyFlags = -1L;

    public DailyCheckShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one root slot plus the ten ids in sViewsWithIds. An id mapped to slot 11
        // or higher would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DailyCheckShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in index order. For
        // example, slot 10 is cast to the Group, and slots 2 and 1 are passed last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );

        // Clears the root's layout tag now that the view is held as clParent.
        this.clParent.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it and requesting a rebind schedules
                // executeBindings.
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
        // No variables are declared, yet every id is reported as set and the value is dropped.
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
            // Nothing is bound, so executing only resets the flags, which turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }

}
