/*
 * Connects the inflated search layout to its parent's fields, sets the heading's text gradient,
 * and keeps the two included state layouts in step. The constructor maps eight slots, clears the
 * mapping tags of the root and the heading, registers the included bindings and calls
 * invalidateAll. Change callbacks from those layouts set bits in mDirtyFlags under the object
 * lock. executeBindings takes a snapshot of those bits, writes the heading only when the
 * full-rebind bit is set, and then runs the included bindings.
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

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.zoPlay.search.compoundViews.SearchBoxCompoundView;
import com.zoplay.entertainment.R;

/**
 * Binding for the search layout with a heading, a language filter, a results list and the
 * in-progress and no-result states.
 */
public class FragmentZopSearchWinzotvBindingImpl extends FragmentZopSearchWinzotvBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // The eight slots are: 0 the root, 1 the heading, 2 and 3 the included layouts, and 4 to 7
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The included layouts hang under the root and take slots 2 and 3, because slot 1 is
        // already held by the heading.
        sIncludes.setIncludes(0, new String[]{"layout_zop_search_in_progress", "layout_zop_search_no_result_found"}, new int[]{2, 3}, new int[]{R.layout.layout_zop_search_in_progress, R.layout.layout_zop_search_no_result_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grpSearchResults, 4);
        sViewsWithIds.put(R.id.searchBox, 5);
        sViewsWithIds.put(R.id.languageFilter, 6);
        // contentRV fills slot 7 and becomes contentRecyclerView; languageFilter fills slot 6 and
        // becomes languageFilterList.
        sViewsWithIds.put(R.id.contentRV, 7);
    }

    // Bit 0: no-result layout changed, bit 1: in-progress layout changed, bit 2: full rebind.
    public long mDirtyFlags = -1L;

    public FragmentZopSearchWinzotvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight matches the slot plan in the static block, including the heading slot that has no
        // id entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    public FragmentZopSearchWinzotvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the parent's parameter order: 7, 4, 1, 6, 5, 2, 3.
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[7],
                (View) bindings[4],
                (GradientTextView) bindings[1],
                (RecyclerView) bindings[6],
                (SearchBoxCompoundView) bindings[5],
                (LayoutZopSearchInProgressBinding) bindings[2],
                (LayoutZopSearchNoResultFoundBinding) bindings[3]);
        // Clears the heading's mapping tag, as is done for the root below, because the heading is
        // taken from slot 1 rather than found by id.
        this.headingText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.inProgressLayout);
        setContainedBinding(this.noResultFoundLayout);
        setRootTag(root);
        // This sets bit 4 so the first executeBindings applies the heading gradient.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in either included layout as well as its own dirty bits.
        return inProgressLayout.hasPendingBindings() ||
                noResultFoundLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        inProgressLayout.invalidateAll();
        noResultFoundLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the no-result layout and 1 is the in-progress layout; other ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeNoResultFoundLayout((LayoutZopSearchNoResultFoundBinding) object, fieldId);
            case 1:
                return onChangeInProgressLayout((LayoutZopSearchInProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoResultFoundLayout(LayoutZopSearchNoResultFoundBinding noResultFoundLayout, int fieldId) {
        // Only field id 0 marks the layout dirty; for other ids the base class gets false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInProgressLayout(LayoutZopSearchInProgressBinding inProgressLayout, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step keeps a bit set by another thread during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 4, so the gradient is applied; if only the
        // in-progress layout then changes, the flags are 2, 2 & 4 is 0, and only the included
        // bindings run.
        if ((dirtyFlags & 4L) != 0) {
            GradientTextViewKt.setTextGradientResource(this.headingText, R.array.search_heading_text);
        }
        // The included bindings run on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.inProgressLayout);
        ViewDataBinding.executeBindingsOn(this.noResultFoundLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }
}
