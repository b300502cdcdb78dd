/*
 * Connects the inflated games search layout to the fields of its abstract parent and keeps the two
 * included state layouts in step with it. The constructor maps the hierarchy into a six-slot
 * array, passes the slots to the parent, registers the included bindings and calls invalidateAll.
 * When an included binding reports a change, a bit is set in mDirtyFlags under the object lock.
 * executeBindings clears those bits and then runs the included bindings, so it never writes to a
 * view of this layout directly.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.zoPlay.search.compoundViews.SearchBoxCompoundView;
import com.zoplay.entertainment.R;

/**
 * Binding for the games search layout: search box, results list and the in-progress and no-result states.
 */
public class FragmentZopSearchGamesBindingImpl extends FragmentZopSearchGamesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // There are six slots: 0 is the root, 1 and 2 are the included layouts, and 3 to 5 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 means both layouts are included directly under the root. Their bindings land in
        // slots 1 and 2, in the same order as the names and layout resources.
        sIncludes.setIncludes(0, new String[]{"layout_zop_search_in_progress", "layout_zop_search_no_result_found"}, new int[]{1, 2}, new int[]{R.layout.layout_zop_search_in_progress, R.layout.layout_zop_search_no_result_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grpSearchResults, 3);
        sViewsWithIds.put(R.id.searchBox, 4);
        // contentRV is the layout id; its view lands in slot 5, and the constructor below passes
        // it on as contentRecyclerView.
        sViewsWithIds.put(R.id.contentRV, 5);
    }

    // Bit 0: no-result layout changed, bit 1: in-progress layout changed, bit 2: full rebind.
    public long mDirtyFlags = -1L;

    public FragmentZopSearchGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 6 matches the slot plan set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    public FragmentZopSearchGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order differs from the slot order. For example, slot 5 goes first
        // as the results list and slot 3 second as the results group.
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[5],
                (View) bindings[3],
                (SearchBoxCompoundView) bindings[4],
                (LayoutZopSearchInProgressBinding) bindings[1],
                (LayoutZopSearchNoResultFoundBinding) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag by which the root was identified while the views were being mapped.
        this.mboundView0.setTag(null);
        // Registering the included bindings as contained ties them to this binding, so they are
        // invalidated and executed from the methods below.
        setContainedBinding(this.inProgressLayout);
        setContainedBinding(this.noResultFoundLayout);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit and schedules the first
        // pass of executeBindings.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, so a caller waiting for bindings to
        // settle sees changes in those layouts too.
        return inProgressLayout.hasPendingBindings() ||
                noResultFoundLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the bit, rather than OR-ing it, drops any single-layout bits; the included
            // layouts are invalidated right after anyway.
            mDirtyFlags = 4L;
        }
        inProgressLayout.invalidateAll();
        noResultFoundLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the no-result layout and 1 is the in-progress layout. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNoResultFoundLayout((LayoutZopSearchNoResultFoundBinding) object, fieldId);
            case 1:
                return onChangeInProgressLayout((LayoutZopSearchInProgressBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeNoResultFoundLayout(LayoutZopSearchNoResultFoundBinding noResultFoundLayout, int fieldId) {
        // Only field id 0 marks this layout dirty. Returning false for other ids tells the base
        // class that no rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInProgressLayout(LayoutZopSearchInProgressBinding inProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the included bindings run, so a change
            // reported during their execution sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.inProgressLayout);
        ViewDataBinding.executeBindingsOn(this.noResultFoundLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id.
        return true;
    }
}
